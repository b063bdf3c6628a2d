package com.ixsafen.blazesdk.features.moments.theme.player

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemButtonTheme

/**
 * A sealed class that represents a common button theme for Moments.
 * It inherits from [IPlayerItemButtonTheme].
 */
@Keep
sealed class MomentPlayerItemButtonTheme : IPlayerItemButtonTheme
