/*
 * Describes how a widget item's status indicator looks once the item has been read and writes it
 * into a Parcel. By default the badge is hidden, has a white background and has empty text. Its
 * fields and write order are the same as the live-unread style's, so both use one reading scheme
 * and differ only in their defaults and creator index.
 */
package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.parcel.ParcelCreator as IndexedParcelCreator

import parcels.writeNullableInt

@Keep
public data class BlazeWidgetItemStatusIndicatorStyleRead(
    override var isVisible: Boolean = false,
    override var backgroundColor: Int = Color.WHITE,
    override var backgroundImage: Int? = null,
    override var textStyle: IBlazeTitleStyle = BlazeWidgetItemStatusIndicatorTextStyle(),
    override var text: String = "",
    override var cornerRadius: Float? = null,
    override var cornerRadiusRatio: Float? = null,
    override var borderColor: Int? = null,
    override var borderWidth: Int? = null,
) : IBlazeIndicatorStyle, Parcelable {

    public override fun describeContents() : Int = 0

    public override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The boolean is written as the int 1 or 0.
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeInt(backgroundColor)
        val backgroundImage = this.backgroundImage
        if (backgroundImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeNullableInt(backgroundImage)
        }
        // The title style is written with its type tag so the reader can find the right class.
        dest.writeValue(textStyle)
        dest.writeString(text)
        val cornerRadius = this.cornerRadius
        // A null radius writes a lone 0. A set radius writes 1 and then the float, so the reader
        // knows whether a float follows.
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
        // Null border values write 0. Non-null ones are passed to writeNullableInt.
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
        public val CREATOR: Parcelable.Creator<BlazeWidgetItemStatusIndicatorStyleRead> =
            IndexedParcelCreator(11) as Parcelable.Creator<BlazeWidgetItemStatusIndicatorStyleRead>
    }
}
