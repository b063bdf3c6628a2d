package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.Keep

/**
 * Represents the theme customization options for a player gradient.
 */
@Keep
interface IPlayerGradientTheme {

    /**
     * The visibility of the player gradient.
     */
    var isVisible: Boolean

    /**
     * The start color of the gradient.
     */
    var startColor: Int

    /**
     * The end color of the gradient.
     */
    var endColor: Int

    /**
     * Empty companion object lets callers declare extension members on the interface type itself.
     */
    companion object
}
