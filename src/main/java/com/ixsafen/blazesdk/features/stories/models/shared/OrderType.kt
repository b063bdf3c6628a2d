package com.ixsafen.blazesdk.features.stories.models.shared

/**
 * The order in which the feed API returns a widget's content; [value] is what the requests send
 * as orderType.
 */
enum class OrderType(val value: String) {
    MANUAL("Manual"),
    RECENTLY_UPDATED_FIRST("RecentlyUpdatedFirst"),
}
