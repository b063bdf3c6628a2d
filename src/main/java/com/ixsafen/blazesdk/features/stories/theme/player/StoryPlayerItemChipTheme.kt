package com.ixsafen.blazesdk.features.stories.theme.player

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemChipTheme

/**
 * Story-specific theme for a player item chip.
 *
 * This theme represents the base configuration for chips in the story player UI.
 * Specific chip types, such as [StoryPlayerItemChipLiveTheme] and [StoryPlayerItemChipAdTheme],
 * extend this theme to provide additional customization options.
 */
@Keep
sealed class StoryPlayerItemChipTheme : IPlayerItemChipTheme
