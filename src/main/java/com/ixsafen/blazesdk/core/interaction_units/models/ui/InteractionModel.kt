package com.ixsafen.blazesdk.core.interaction_units.models.ui

/**
 * An interaction (a poll, a quiz ...) laid over a story page or a moment: the web page at [htmlUrl]
 * placed at [topOffset]/[startOffset] and sized [relativeWidth] x [relativeHeight], each a fraction
 * of the player's size; [userAnswer] is the answer the user already gave, if any.
 */
data class InteractionModel(
    val id: String,
    val type: String,
    val htmlUrl: String,
    val topOffset: Float,
    val startOffset: Float,
    val relativeHeight: Float,
    val relativeWidth: Float,
    val designOverrides: String,
    val initData: String,
    var userAnswer: String?,
)
