package com.ixsafen.blazesdk.core.analytics.enums

import androidx.annotation.Keep
import analytics.ValueProvider

/**
 * Enum class representing the category of an analytics event.
 */
@Keep
enum class EventCategoryType(
    override val value: String,
) : ValueProvider {
    WIDGET("Widget"),
    STORY("Story"),
    MOMENT("Moment"),
    AD("Ad"),
    INTERACTION("Interaction"),
}
