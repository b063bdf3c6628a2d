package com.ixsafen.blazesdk.features.stories.models.dto

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.interaction_units.models.dto.InteractionDto
import java.util.Date

/** One page of a story: how long it shows (seconds), its layer (image or video), its CTA and its interaction (a poll, a quiz ...). */
@Keep
data class PageDto(
    val id: String?,
    val duration: Double?,
    val createTime: Date?,
    val baseLayer: BaseLayerDto?,
    val cta: CtaDto?,
    val interaction: InteractionDto? = null,
)
