package com.ixsafen.blazesdk.features.appconfiguration

import androidx.annotation.Keep

/** The SDK backend's sync and analytics settings, each missing one null. */
@Keep
data class ConfigurationsDto @Keep @JvmOverloads constructor(
    @field:com.google.gson.annotations.SerializedName("analyticsBatchIntervalInSeconds")
    val analyticsBatchIntervalInSeconds: String? = null,
    @field:com.google.gson.annotations.SerializedName("analyticsMaxAllowedBatchSize")
    val analyticsMaxAllowedBatchSize: String? = null,
    @field:com.google.gson.annotations.SerializedName("analyticsMinAllowedBatchSize")
    val analyticsMinAllowedBatchSize: String? = null,
    @field:com.google.gson.annotations.SerializedName("activityFetchTimeIntervalInSeconds")
    val activityFetchTimeIntervalInSeconds: String? = null,
    @field:com.google.gson.annotations.SerializedName("activitySyncMinAllowedBatchSize")
    val activitySyncMinAllowedBatchSize: String? = null,
    @field:com.google.gson.annotations.SerializedName("activitySyncTimeIntervalInSeconds")
    val activitySyncTimeIntervalInSeconds: String? = null,
    @field:com.google.gson.annotations.SerializedName("allowActivitySync")
    val allowActivitySync: Boolean? = null,
)
