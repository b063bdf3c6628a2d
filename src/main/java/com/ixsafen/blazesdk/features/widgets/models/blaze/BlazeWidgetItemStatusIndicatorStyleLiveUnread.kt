/*
 * Describes how a widget item's status indicator looks in its live-unread state and writes that
 * look into a Parcel. By default the badge is visible and red and reads LIVE. Every field is a
 * var, so callers can restyle it after construction. writeToParcel writes the fields in a fixed
 * order, and the shared CREATOR must read them back in that same order.
 */
package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.parcel.ParcelCreator as IndexedParcelCreator

import parcels.writeNullableInt

@Keep
public data class BlazeWidgetItemStatusIndicatorStyleLiveUnread(
    override var isVisible: Boolean = true,
    override var backgroundColor: Int = Color.RED,
    override var backgroundImage: Int? = null,
    override var textStyle: IBlazeTitleStyle = BlazeWidgetItemStatusIndicatorTextStyle(),
    override var text: String = "LIVE",
    override var cornerRadius: Float? = null,
    override var cornerRadiusRatio: Float? = null,
    override var borderColor: Int? = null,
    override var borderWidth: Int? = null,
) : IBlazeIndicatorStyle, Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeInt(backgroundColor)
        val backgroundImage = this.backgroundImage
        // A null image is written as a single 0. A non-null image is passed to writeNullableInt.
        if (backgroundImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeNullableInt(backgroundImage)
        }
        // writeValue tags the value with its type, so the reader can rebuild it without knowing
        // its concrete class.
        dest.writeValue(textStyle)
        dest.writeString(text)
        val cornerRadius = this.cornerRadius
        // For nullable floats, null writes only 0, while a value writes 1 and then the float. For
        // example, a radius of 8.5 is written as 1, 8.5.
        if (cornerRadius == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(cornerRadius)
        }
        val cornerRadiusRatio = this.cornerRadiusRatio
        if (cornerRadiusRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(cornerRadiusRatio)
        }
        val borderColor = this.borderColor
        if (borderColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeNullableInt(borderColor)
        }
        val borderWidth = this.borderWidth
        if (borderWidth == null) {
            dest.writeInt(0)
        } else {
            dest.writeNullableInt(borderWidth)
        }
    }

    public companion object {
        // Shared creator, selected by index
        @JvmField
        public val CREATOR: Parcelable.Creator<BlazeWidgetItemStatusIndicatorStyleLiveUnread> =
            IndexedParcelCreator(10) as Parcelable.Creator<BlazeWidgetItemStatusIndicatorStyleLiveUnread>
    }
}
