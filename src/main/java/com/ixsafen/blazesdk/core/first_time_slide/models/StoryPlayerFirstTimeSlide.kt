package com.ixsafen.blazesdk.core.first_time_slide.models

import androidx.annotation.Keep
import com.drametor.spl.R

@kotlinx.parcelize.Parcelize
@Keep
data class StoryPlayerFirstTimeSlide(
    /**
     * Controls whether the first-time slide should be shown to users.
     *
     * Default: true
     */
    override var show: Boolean = true,

    /**
     * The call-to-action button shown on the slide.
     */
    override var ctaButton: PlayerFirstTimeSlideCta = PlayerFirstTimeSlideCta(),

    /**
     * The background color is a reference to a color resource that defines the color.
     *
     * Default: Uses the color resource R.color.blaze_first_time_slide_background_color.
     */
    override var backgroundColor: Int = R.color.blaze_first_time_slide_background_color,

    /**
     * The main title of the slide.
     * Includes text, font, and color options.
     */
    override var mainTitle: PlayerFirstTimeSlideText = PlayerStoryFirstTimeSlideMainTitleStyle(),

    /**
     * The sub-title of the slide.
     * Includes text, font, and color options.
     */
    override var subTitle: PlayerFirstTimeSlideText = PlayerStoryFirstTimeSlideSubTitleStyle(),

    /**
     * The instructions shown on the slide.
     */
    override var instructions: StoryPlayerFirstTimeSlideInstructions = StoryPlayerFirstTimeSlideInstructions(),
) : PlayerFirstTimeSlide()
