package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.base_classes.models.Padding

/**
 * Theme for one chip; both colors are packed ARGB color ints.
 */
@Keep
interface IPlayerItemChipTheme {

    /**
     * The text displayed in the chip.
     */
    var text: String

    /**
     * The color of the text displayed in the chip.
     * @see androidx.annotation.ColorInt
     */
    var textColor: Int

    /**
     * The background color of the chip.
     * @see androidx.annotation.ColorInt
     */
    var backgroundColor: Int

    /**
     * The padding around the chip's content.
     */
    var padding: Padding

    /**
     * Empty companion object allows extensions on the interface type.
     */
    companion object
}
