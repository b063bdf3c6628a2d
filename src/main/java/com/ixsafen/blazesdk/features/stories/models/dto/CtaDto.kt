/*
 * Describes a call to action by kind, text, URL and string colors; all nullable.
 */
package com.ixsafen.blazesdk.features.stories.models.dto

import androidx.annotation.Keep

@Keep
data class CtaDto(
    val type: CtaTypeDto?,
    val text: String?,
    val url: String?,
    val backgroundColor: String?,
    val textColor: String?,
)
