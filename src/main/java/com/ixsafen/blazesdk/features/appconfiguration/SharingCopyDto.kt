package com.ixsafen.blazesdk.features.appconfiguration

import androidx.annotation.Keep

/**
 * There are no defaults, so both values must be passed, though either may be null.
 */
@Keep
data class SharingCopyDto @Keep constructor(
    @field:json.SerializedName("story")
    val story: String?,
    @field:json.SerializedName("moment")
    val moment: String?,
)
