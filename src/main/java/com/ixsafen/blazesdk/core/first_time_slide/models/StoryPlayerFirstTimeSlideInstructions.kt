package com.ixsafen.blazesdk.core.first_time_slide.models

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import com.drametor.spl.R

/**
 * Represents the instructions for the Story Player's First Time Slide.
 *
 * This class provides details about the different sections that are displayed in the Story Player's
 * first-time user experience. Each section or area may contain an instruction that guides the user
 * on how to navigate or interact with the player.
 *
 * @property forward The instruction related to the 'Forward' interaction. Default is [PlayerFirstTimeSlideInstruction]
 * with header "Go forward" and description "Tap the screen".
 * @property backward The instruction related to the 'Backward' interaction. Default is [PlayerFirstTimeSlideInstruction]
 * with header "Go back" and description "Tap the left edge".
 * @property pause The instruction related to the 'Pause' interaction. Default is [PlayerFirstTimeSlideInstruction]
 * with header "Pause" and description "Press and hold the screen".
 * @property transition The transition instruction related to the 'Transition' interaction. Default is [PlayerFirstTimeSlideInstruction]
 * with header "Move between stories" and description "Swipe left or right".
 *
 * Each instruction is associated with specific headers and descriptions that provide textual guidelines
 * to the user on how they can interact with the player.
 */
@Keep
@Parcelize
data class StoryPlayerFirstTimeSlideInstructions(
    var forward: PlayerFirstTimeSlideInstruction = PlayerFirstTimeSlideInstruction(
        header = PlayerFirstTimeSlideItemStyle(
            text = "Go forward",
            textColor = R.color.blaze_first_time_slide_header_color,
        ),
        description = PlayerFirstTimeSlideItemStyle(
            text = "Tap the screen",
            textColor = R.color.blaze_first_time_slide_description_color,
        ),
    ),
    var backward: PlayerFirstTimeSlideInstruction = PlayerFirstTimeSlideInstruction(
        header = PlayerFirstTimeSlideItemStyle(
            text = "Go back",
            textColor = R.color.blaze_first_time_slide_header_color,
        ),
        description = PlayerFirstTimeSlideItemStyle(
            text = "Tap the left edge",
            textColor = R.color.blaze_first_time_slide_description_color,
        ),
    ),
    var pause: PlayerFirstTimeSlideInstruction = PlayerFirstTimeSlideInstruction(
        header = PlayerFirstTimeSlideItemStyle(
            text = "Pause",
            textColor = R.color.blaze_first_time_slide_header_color,
        ),
        description = PlayerFirstTimeSlideItemStyle(
            text = "Press and hold the screen",
            textColor = R.color.blaze_first_time_slide_description_color,
        ),
    ),
    var transition: PlayerFirstTimeSlideInstruction = PlayerFirstTimeSlideInstruction(
        header = PlayerFirstTimeSlideItemStyle(
            text = "Move between stories",
            textColor = R.color.blaze_first_time_slide_header_color,
        ),
        description = PlayerFirstTimeSlideItemStyle(
            text = "Swipe left or right",
            textColor = R.color.blaze_first_time_slide_description_color,
        ),
    ),
) : PlayerFirstTimeSlideInstructions()
