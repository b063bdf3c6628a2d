package com.ixsafen.blazesdk.features.stories.models.dto

import androidx.annotation.Keep

/** One thumbnail of a story: its kind (e.g. "CircleIcon", "SquareIcon") and its image. */
@Keep
data class ThumbnailDto(
    val type: String?,
    val renditions: List<RenditionsDto>?,
)
