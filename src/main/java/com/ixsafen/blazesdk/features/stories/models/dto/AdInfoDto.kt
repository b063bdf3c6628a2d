/*
 * Describes an ad by its identifiers, its type and a string-to-string context map.
 */
package com.ixsafen.blazesdk.features.stories.models.dto

import androidx.annotation.Keep
import com.ixsafen.blazesdk.features.stories.models.shared.AdInfoType

/**
 * Every field may be null.
 */
@Keep
data class AdInfoDto(
    val googleAdManagerId: String?,
    val adUnitId: String?,
    val formatId: String?,
    val type: AdInfoType?,
    val context: Map<String, String>?,
)
