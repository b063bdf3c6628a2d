package com.ixsafen.blazesdk.core.first_time_slide.models

import com.drametor.spl.R
import kotlinx.parcelize.Parcelize

/** The moments player's first-time slide (as StoryPlayerFirstTimeSlide, with the moments' titles and instructions). */
@Parcelize
data class MomentPlayerFirstTimeSlide(
    override var show: Boolean = true,
    override var ctaButton: PlayerFirstTimeSlideCta = PlayerFirstTimeSlideCta(),
    override var backgroundColor: Int = R.color.blaze_first_time_slide_background_color,
    override var mainTitle: PlayerFirstTimeSlideText = PlayerMomentFirstTimeSlideMainTitleStyle(),
    override var subTitle: PlayerFirstTimeSlideText = PlayerMomentFirstTimeSlideSubTitleStyle(),
    override var instructions: MomentPlayerFirstTimeSlideInstructions = MomentPlayerFirstTimeSlideInstructions(),
) : PlayerFirstTimeSlide()
