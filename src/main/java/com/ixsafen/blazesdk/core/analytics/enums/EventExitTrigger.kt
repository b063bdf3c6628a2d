/*
 * Names why a player closed. Each constant carries one label as both its ValueProvider value and
 * its Gson serialized name, so JSON holds, for example, "Close Button" rather than CLOSE_BUTTON.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import analytics.ValueProvider

/**
 * Enum class representing the triggers that close the player and end an event.
 */
@Keep
enum class EventExitTrigger(
    override val value: String,
) : ValueProvider {
    @SerializedName("Swipe")
    SWIPE("Swipe"),
    @SerializedName("Skip")
    SKIP("Skip"),
    @SerializedName("Close Button")
    CLOSE_BUTTON("Close Button"),
    @SerializedName("Back Button")
    BACK_BUTTON("Back Button"),
    @SerializedName("Stories Completed")
    STORIES_COMPLETED("Stories Completed"),
    @SerializedName("Assets Expiry")
    ASSETS_EXPIRY("Assets Expiry"),
}
