package com.ixsafen.blazesdk.features.stories.models.dto

import androidx.annotation.Keep

/** One rendition of a media asset: its address, and its bit rate and file size when known. */
@Keep
data class RenditionsDto(
    val url: String?,
    val bitRate: Float?,
    val fileSize: Float?,
)
