package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.Keep

/**
 * Theme for the player title text; fontResId is nullable, so readers must handle its absence.
 */
@Keep
interface IPlayerItemTextTheme {

    /**
     * The text color of the title of the player.
     * @see androidx.annotation.ColorInt
     */
    var textColor: Int

    /**
     * The text size of the title of the player.
     */
    var textSize: Float

    /**
     * The font resource ID of the title of the player, or null. To use a specific font from your local resources, use the generated resource id from R.java: R.font.font_resid.
     */
    var fontResId: Int?

    companion object
}
