package com.ixsafen.blazesdk.core.analytics.enums

import androidx.annotation.Keep
import analytics.ValueProvider

/**
 * Enum class representing the triggers that close the player and end an event.
 */
@Keep
enum class EventExitTrigger(
    override val value: String,
) : ValueProvider {
    SWIPE("Swipe"),
    SKIP("Skip"),
    CLOSE_BUTTON("Close Button"),
    BACK_BUTTON("Back Button"),
    STORIES_COMPLETED("Stories Completed"),
    ASSETS_EXPIRY("Assets Expiry"),
}
