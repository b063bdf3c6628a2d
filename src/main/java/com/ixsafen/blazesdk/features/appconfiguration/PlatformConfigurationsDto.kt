/*
 * Maps a JSON object with "configurations" and "baseURL" keys onto these properties through Gson
 * field names.
 */
package com.ixsafen.blazesdk.features.appconfiguration

import androidx.annotation.Keep

@Keep
data class PlatformConfigurationsDto @Keep @JvmOverloads constructor(
    @field:com.google.gson.annotations.SerializedName("configurations")
    val configurations: ConfigurationsDto? = ConfigurationsDto(),
    @field:com.google.gson.annotations.SerializedName("baseURL")
    val baseURL: String? = null,
)
