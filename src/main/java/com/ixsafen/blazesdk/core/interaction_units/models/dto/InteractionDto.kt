package com.ixsafen.blazesdk.core.interaction_units.models.dto

import androidx.annotation.Keep

/**
 * An interaction unit (a poll, a quiz ...) as the SDK's backend sends it, on a story page or a
 * moment or from {version}/Interactions. Any field may be missing; app.interaction.InteractionMapper
 * turns it into the player's InteractionModel (empty strings and 0 for what is missing).
 */
@Keep
data class InteractionDto(
    val id: String?,
    val type: String?,
    val htmlUrl: String?,
    val topOffset: Float?,
    val startOffset: Float?,
    val relativeHeight: Float?,
    val relativeWidth: Float?,
    val designOverrides: String?,
    val initData: String?,
)
