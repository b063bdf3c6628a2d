package com.ixsafen.blazesdk.features.moments.models.dto

import androidx.annotation.Keep
import java.util.Date

/**
 * The feed API's answer to a moments request: the moments ([result]) and the time until which
 * their assets may be kept ([assetsExpiryTime], ISO date; null when the server gives none).
 */
@Keep
internal data class MomentsResponseDto(
    val result: List<MomentsDto>?,
    val assetsExpiryTime: Date?,
)
