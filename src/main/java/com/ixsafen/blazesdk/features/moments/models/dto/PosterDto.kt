/*
 * Wraps a moment's poster around one optional rendition, which may be null.
 */
package com.ixsafen.blazesdk.features.moments.models.dto

import androidx.annotation.Keep

import com.ixsafen.blazesdk.features.stories.models.dto.RenditionsDto

@Keep
internal data class PosterDto(
    val rendition: RenditionsDto?
)
