package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlide

/**
 * Interface representing the theme customization options for a player.
 */
@Keep
interface IPlayerTheme {
    /**
     * Instructs the SDK on whether to display a close button while an ad is playing.
     */
    var shouldShowCloseButtonForAds: Boolean

    /**
     * The background color of the player.
     *
     * @see androidx.annotation.ColorInt
     */
    val backgroundColor: Int

    /**
     * Determines player header gradient color
     */
    val playerHeaderGradient: IPlayerGradientTheme

    /**
     * Theme for the title of the player.
     */
    val title: IPlayerItemTextTheme

    /**
     * Theme for the CTA (Call to action) of the player.
     */
    val cta: IPlayerItemCtaTheme

    /**
     * Define the first time slide theme.
     */
    val firstTimeSlide: PlayerFirstTimeSlide

    /**
     * Theme for the chips.
     */
    val chips: IPlayerItemChipsTheme

    /**
     * Theme for the player buttons.
     */
    val buttons: IPlayerItemButtonsTheme
}
