package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.Keep

/**
 * Theme for one player button; ad visibility is a separate flag from general visibility.
 */
@Keep
interface IPlayerItemButtonTheme {

    /**
     * The image of the button.
     * The image defined for selected/unselected states.
     * Can be <code>null</code>.
     */
    var image: PlayerItemButtonImageStates?

    /**
     * Determines if the button is visible for ads.
     */
    var isVisibleForAds: Boolean

    /**
     * Determines if the button is visible.
     */
    var isVisible: Boolean

    /**
     * The color of the button.
     */
    var color: Int

    /**
     * [BlazeScaleType] that is displayed in the button.
     */
    var scaleType: BlazeScaleType

    /**
     * The width of the button.
     */
    var width: Int

    /**
     * The height of the button.
     */
    var height: Int

    /**
     * Empty companion object allows extensions on the interface type.
     */
    companion object
}
