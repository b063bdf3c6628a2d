package com.ixsafen.blazesdk.features.stories.theme.player

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemButtonTheme

/**
 * Base class for configuring Blaze player buttons.
 */
@Keep
public sealed class StoryPlayerItemButtonTheme : IPlayerItemButtonTheme
