package com.ixsafen.blazesdk.core.theme.player

/** What a player's footer gradient spans. */
enum class PlayerFooterGradientPositioning { BOTTOM_TO_PLAYER }
