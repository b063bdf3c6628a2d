package com.ixsafen.blazesdk.core.first_time_slide.models

import androidx.annotation.Keep
import com.drametor.spl.R

/**
 * Same shape as PlayerStoryFirstTimeSlideMainTitleStyle, with the same default color resource;
 * only the default text differs.
 */
@kotlinx.parcelize.Parcelize
@Keep
data class PlayerStoryFirstTimeSlideSubTitleStyle(
    /**
     * The sub-title's text content.
     */
    override var text: String = "Browse story content using these gestures",

    /**
     * The sub-title's custom font resource ID.
     * Defaults to null.
     */
    override var fontResId: Int? = null,

    /**
     * The sub-title's text color.
     */
    override var textColor: Int = R.color.blaze_first_time_slide_sub_title_color,
) : PlayerFirstTimeSlideText()
