package com.ixsafen.blazesdk.features.appconfiguration

import androidx.annotation.Keep
import java.util.Date

/**
 * One ad placement of the app configuration: whether it is active, when it runs, whether it is for
 * stories or moments, and where the ads go (the location rule and its indexes).
 */
@Keep
data class AdsConfigurationsDto @Keep @JvmOverloads constructor(
    @field:com.google.gson.annotations.SerializedName("isActive")
    val isActive: Boolean? = null,
    @field:com.google.gson.annotations.SerializedName("startTime")
    val startTime: Date? = null,
    @field:com.google.gson.annotations.SerializedName("endTime")
    val endTime: Date? = null,
    @field:com.google.gson.annotations.SerializedName("type")
    val type: ConfigType? = null,
    @field:com.google.gson.annotations.SerializedName("adsLocationType")
    val adsLocationType: AdsLocationType? = null,
    @field:com.google.gson.annotations.SerializedName("adLocationsIndexes")
    val adLocationsIndexes: List<Int?> = emptyList(),
) {
    /** What the placement is for. */
    @Keep
    enum class ConfigType { STORY, MOMENT }

    /** Where the ads of a stories placement go. */
    @Keep
    enum class AdsLocationType { ADVERTISEMENT_EVERY_STORY, ADVERTISEMENT_EVERY_X_PAGES, ADVERTISEMENT_MANUAL_CONFIGURATION }
}
