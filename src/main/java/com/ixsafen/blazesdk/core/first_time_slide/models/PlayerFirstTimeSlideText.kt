package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcelable

/** A text of the first-time slide (a title, an instruction's header or description): its words, font and colour resource. */
abstract class PlayerFirstTimeSlideText : Parcelable {
    abstract var text: String
    abstract var fontResId: Int?
    abstract var textColor: Int
}
