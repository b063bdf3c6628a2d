/*
 * Sealed base for moment player chip themes, implementing IPlayerItemChipTheme.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemChipTheme

@Keep
sealed class MomentPlayerItemChipTheme : IPlayerItemChipTheme
