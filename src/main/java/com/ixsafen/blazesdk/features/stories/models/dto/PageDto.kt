package com.ixsafen.blazesdk.features.stories.models.dto

import androidx.annotation.Keep
import java.util.Date

/** One page of a story: how long it shows (seconds), its layer (image or video) and its CTA. */
@Keep
data class PageDto(
    val id: String?,
    val duration: Double?,
    val createTime: Date?,
    val baseLayer: BaseLayerDto?,
    val cta: CtaDto?,
)
