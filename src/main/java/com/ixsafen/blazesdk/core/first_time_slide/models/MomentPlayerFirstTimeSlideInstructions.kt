/*
 * Sets the moments player's default gesture instructions. Each of the four defaults comes from the
 * private instruction helper, which pairs a header and a description with the first-time slide's
 * header and description colour resources.
 */
package com.ixsafen.blazesdk.core.first_time_slide.models

import com.drametor.spl.R
import kotlinx.parcelize.Parcelize

/** The moments player's gesture instructions on its first-time slide (as StoryPlayerFirstTimeSlideInstructions, for moments). */
@Parcelize
data class MomentPlayerFirstTimeSlideInstructions(
    var next: PlayerFirstTimeSlideInstruction = instruction("Next moment", "Swipe up"),
    var prev: PlayerFirstTimeSlideInstruction = instruction("Previous moment", "Swipe down"),
    var pause: PlayerFirstTimeSlideInstruction = instruction("Pause", "Tap the screen"),
    var play: PlayerFirstTimeSlideInstruction = instruction("Play", "Tap the screen again"),
) : PlayerFirstTimeSlideInstructions()

/**
 * Only text and textColor are passed; any other PlayerFirstTimeSlideItemStyle parameter keeps its
 * own default.
 */
private fun instruction(header: String, description: String) = PlayerFirstTimeSlideInstruction(
    header = PlayerFirstTimeSlideItemStyle(text = header, textColor = R.color.blaze_first_time_slide_header_color),
    description = PlayerFirstTimeSlideItemStyle(text = description, textColor = R.color.blaze_first_time_slide_description_color),
)
