package com.ixsafen.blazesdk.features.stories.models.dto

import androidx.annotation.Keep
import java.util.Date

/**
 * The feed API's answer to a stories request: the stories ([result]) and the time until which
 * their assets may be kept ([assetsExpiryTime], ISO date; null when the server gives none).
 */
@Keep
data class StoriesResponseDto(
    val result: List<StoryDto>?,
    val assetsExpiryTime: Date?,
)
