package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.os.Parcelable

/**
 * A text style of a widget item (its title in read/unread state, the status indicator's text). Parcelable: the styles holding it write it with writeValue.
 */
interface IBlazeTitleStyle : Parcelable {
    /** The font resource, or null for the default font. */
    var fontResId: Int?
    var textSize: Float
    /** The letter spacing, or null for the default. */
    var letterSpacing: Float?
    /** The text color, a packed ARGB int. */
    var textColor: Int
    /** The line height, or null for the default. */
    var lineHeight: Int?
    var maxLines: Int
    /** The text's gravity (android.view.Gravity). */
    var gravity: Int
}
