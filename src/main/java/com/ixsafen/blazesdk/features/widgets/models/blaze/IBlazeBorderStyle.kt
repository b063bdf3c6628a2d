package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.os.Parcelable

/**
 * A widget item image's border in one story state (live read/unread, read, unread): what
 * BlazeWidgetItemImageContainerBorder holds for each state; parcelled by writeValue, so each style is Parcelable.
 */
interface IBlazeBorderStyle : Parcelable {
    var isVisible: Boolean
    /** The border's color, a packed ARGB int. */
    var color: Int
    /** The gap between the image and its border. */
    var margin: Int
    /** The border's width. */
    var width: Int
}
