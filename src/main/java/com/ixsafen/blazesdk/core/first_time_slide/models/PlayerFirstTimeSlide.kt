package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcelable

/**
 * The slide a player shows over its first page the first time it opens (whether to show it, its CTA button that
 * starts playing, background colour resource, titles and gesture instructions). Stories and moments each have one.
 */
abstract class PlayerFirstTimeSlide : Parcelable {
    abstract var show: Boolean
    abstract var ctaButton: PlayerFirstTimeSlideCta
    abstract var backgroundColor: Int
    abstract var mainTitle: PlayerFirstTimeSlideText
    abstract var subTitle: PlayerFirstTimeSlideText
    abstract val instructions: PlayerFirstTimeSlideInstructions
}
