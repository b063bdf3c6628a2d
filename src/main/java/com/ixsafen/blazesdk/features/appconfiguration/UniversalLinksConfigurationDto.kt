package com.ixsafen.blazesdk.features.appconfiguration

import androidx.annotation.Keep

@Keep
data class UniversalLinksConfigurationDto @Keep @JvmOverloads constructor(
    @field:json.SerializedName("sharingCopy")
    val sharingCopy: SharingCopyDto? = null,
    @field:json.SerializedName("sharingPath")
    val sharingPath: SharingPathDto? = null,
    @field:json.SerializedName("shareDomain")
    val shareDomain: String? = null,
    @field:json.SerializedName("shareProtocol")
    val shareProtocol: String? = null,
    @field:json.SerializedName("validProtocols")
    val validProtocols: List<String>? = null,
)
