package com.ixsafen.blazesdk.features.appconfiguration

import androidx.annotation.Keep

data class SharingPathDto @Keep constructor(
    val story: String?,
    val moment: String?,
)
