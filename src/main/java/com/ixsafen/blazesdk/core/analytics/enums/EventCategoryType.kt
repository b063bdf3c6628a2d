/*
 * Names the category of an analytics event. It is written as each constant's serialized name,
 * which matches its value, and an AnalyticsEvent holds it in event_category beside its
 * EventActionName.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import analytics.ValueProvider

/**
 * Enum class representing the category of an analytics event.
 */
@Keep
enum class EventCategoryType(
    override val value: String,
) : ValueProvider {
    @SerializedName("Widget")
    WIDGET("Widget"),
    @SerializedName("Story")
    STORY("Story"),
    @SerializedName("Moment")
    MOMENT("Moment"),
    @SerializedName("Ad")
    AD("Ad"),
    @SerializedName("Interaction")
    INTERACTION("Interaction"),
}
