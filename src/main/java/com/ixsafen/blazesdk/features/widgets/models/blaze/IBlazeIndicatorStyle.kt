package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.os.Parcelable

/**
 * The status indicator's look in one story state (live read/unread, read, unread): what
 * BlazeWidgetItemStatusIndicator holds for each state; parcelled by writeValue, so each style is Parcelable.
 */
interface IBlazeIndicatorStyle : Parcelable {
    var isVisible: Boolean
    /** The indicator's background color, a packed ARGB int. */
    var backgroundColor: Int
    /** A background drawable resource, or null for the plain color. */
    var backgroundImage: Int?
    var textStyle: IBlazeTitleStyle
    var text: String
    var cornerRadius: Float?
    var cornerRadiusRatio: Float?
    var borderColor: Int?
    var borderWidth: Int?
}
