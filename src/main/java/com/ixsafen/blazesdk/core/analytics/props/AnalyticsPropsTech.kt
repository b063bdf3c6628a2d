package com.ixsafen.blazesdk.core.analytics.props

import androidx.annotation.Keep

/** The SDK, device and app an analytics event comes from (AnalyticsEventBuilder fills it). */
@Keep
data class AnalyticsPropsTech(
    val sdk_version: String?,
    val device_brand: String?,
    val device_model: String?,
    val device_type: String?,
    val os_version: String?,
    val device_resolution: String?,
    val app_version: String?,
    val bundle_id: String?,
    val network_type: String?,
)
