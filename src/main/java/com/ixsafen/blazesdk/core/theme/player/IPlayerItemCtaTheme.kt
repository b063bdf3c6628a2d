package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.Keep

/**
 * Theme for the call-to-action button; fontResId is nullable, so readers must handle its absence.
 */
@Keep
interface IPlayerItemCtaTheme {

    /**
     * The text size of the CTA (Call to action) button.
     */
    var textSize: Float

    /**
     * The corner radius of the CTA (Call to action) button.
     */
    var cornerRadius: Float

    /**
     * The font resource ID of the CTA (Call to action) button, or null. To use a specific font from your local resources, use the generated resource id from R.java: R.font.font_resid.
     */
    var fontResId: Int?

    companion object
}
