/*
 * Holds two optional path strings read from JSON by Gson, keyed "story" and "moment", nested as
 * UniversalLinksConfigurationDto.sharingPath.
 */
package com.ixsafen.blazesdk.features.appconfiguration

import androidx.annotation.Keep

@Keep
data class SharingPathDto @Keep constructor(
    @field:com.google.gson.annotations.SerializedName("story")
    val story: String?,
    @field:com.google.gson.annotations.SerializedName("moment")
    val moment: String?,
)
