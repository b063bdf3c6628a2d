/*
 * Pairs a base layer type with its content; both may be null.
 */
package com.ixsafen.blazesdk.features.stories.models.dto

import androidx.annotation.Keep
import com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType

@Keep
data class BaseLayerDto(
    val type: BaseLayerType?,
    val content: ContentDto?,
)
