package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcelable

/** The gesture instructions a first-time slide lists: the stories player's or the moments player's set. */
sealed class PlayerFirstTimeSlideInstructions : Parcelable
