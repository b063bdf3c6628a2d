/*
 * Holds two optional text values read from JSON by Gson, one under "story" and one under "moment".
 */
package com.ixsafen.blazesdk.features.appconfiguration

import androidx.annotation.Keep

/**
 * With no defaults, both values must be passed explicitly when built in code.
 */
@Keep
data class SharingCopyDto @Keep constructor(
    @field:com.google.gson.annotations.SerializedName("story")
    val story: String?,
    @field:com.google.gson.annotations.SerializedName("moment")
    val moment: String?,
)
