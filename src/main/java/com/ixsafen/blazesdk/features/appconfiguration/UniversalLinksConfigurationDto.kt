/*
 * Describes link-sharing settings read from JSON: a share domain and protocol, a list of accepted
 * protocols, and nested SharingCopyDto and SharingPathDto objects that each split their values
 * into story and moment.
 */
package com.ixsafen.blazesdk.features.appconfiguration

import androidx.annotation.Keep

@Keep
data class UniversalLinksConfigurationDto @Keep @JvmOverloads constructor(
    @field:com.google.gson.annotations.SerializedName("sharingCopy")
    val sharingCopy: SharingCopyDto? = null,
    @field:com.google.gson.annotations.SerializedName("sharingPath")
    val sharingPath: SharingPathDto? = null,
    @field:com.google.gson.annotations.SerializedName("shareDomain")
    val shareDomain: String? = null,
    @field:com.google.gson.annotations.SerializedName("shareProtocol")
    val shareProtocol: String? = null,
    @field:com.google.gson.annotations.SerializedName("validProtocols")
    val validProtocols: List<String>? = null,
)
