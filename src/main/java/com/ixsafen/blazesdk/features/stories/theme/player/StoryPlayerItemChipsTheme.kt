package com.ixsafen.blazesdk.features.stories.theme.player

import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemChipsTheme
import kotlinx.parcelize.Parcelize

/**
 * Story-specific theme for player item chips.
 *
 * This theme defines the appearance of chips displayed in the story player UI
 * such as "LIVE" and "AD".
 *
 * @property liveChip Theme for the "LIVE" chip.
 * @property adChip Theme for the "AD" chip.
 */
@Keep
@Parcelize
data class StoryPlayerItemChipsTheme(
    override var liveChip: StoryPlayerItemChipLiveTheme = StoryPlayerItemChipLiveTheme(),
    override var adChip: StoryPlayerItemChipAdTheme = StoryPlayerItemChipAdTheme(),
) : IPlayerItemChipsTheme, Parcelable
