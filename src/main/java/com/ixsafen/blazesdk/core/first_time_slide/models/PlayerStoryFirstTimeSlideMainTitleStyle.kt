package com.ixsafen.blazesdk.core.first_time_slide.models

import androidx.annotation.Keep
import com.drametor.spl.R

@kotlinx.parcelize.Parcelize
@Keep
data class PlayerStoryFirstTimeSlideMainTitleStyle(
    /**
     * The main title's text content.
     */
    override var text: String = "Navigating Stories",

    /**
     * The main title's custom font resource ID.
     * Defaults to null.
     */
    override var fontResId: Int? = null,

    /**
     * The main title's text color.
     */
    override var textColor: Int = R.color.blaze_first_time_slide_sub_title_color,
) : PlayerFirstTimeSlideText()
