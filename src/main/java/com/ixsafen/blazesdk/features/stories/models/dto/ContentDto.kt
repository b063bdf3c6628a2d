/*
 * Wraps a nullable list of renditions; null and empty are distinct cases.
 */
package com.ixsafen.blazesdk.features.stories.models.dto

import androidx.annotation.Keep

@Keep
data class ContentDto(
    val renditions: List<RenditionsDto>?,
)
