package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.Keep

/**
 * Holds the ad and live chip themes as read-only references.
 */
@Keep
interface IPlayerItemChipsTheme {

    /**
     * Theme for the ad chip visual appearance or text for a specific chip.
     */
    val adChip: IPlayerItemChipTheme

    /**
     * Theme for the live chip visual appearance or text for a specific chip.
     */
    val liveChip: IPlayerItemChipTheme

    companion object
}
