package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity

import androidx.annotation.Keep

import app.parcel.ParcelCreator

import parcels.writeNullableInt

/**
 * Represents the style for a blaze widget story title.
 * This class extends IBlazeTitleStyle and represents the style for a blaze widget story title in unread state.
 *
 * @param fontResId The resource ID of the font. Default is null, so that the default font is applied.
 * @param textSize The text size of the title. Default is 12.
 * @param letterSpacing The spacing between letters. Default is null, so that the default spacing is applied.
 * @param textColor The color of the text. Default is black.
 * @param lineHeight The height of the line. Default is null, so that the default line height is applied.
 * @param maxLines The maximum number of lines for the text. Default is 2.
 * @param gravity The gravity of the text. Default is center.
 */
@Keep
data class BlazeWidgetItemTitleStyleUnread(
    override var fontResId: Int? = null,
    override var textSize: Float = 12f,
    override var letterSpacing: Float? = null,
    override var textColor: Int = Color.BLACK,
    override var lineHeight: Int? = null,
    override var maxLines: Int = 2,
    override var gravity: Int = Gravity.CENTER,
) : IBlazeTitleStyle,
    Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, matching the read style. The reader behind CREATOR
     * depends on this exact sequence, so any change here must be mirrored there.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A null font is written as a single 0 instead of a value. lineHeight further down follows
        // the same pattern.
        if (fontResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeNullableInt(fontResId!!)
        }
        parcel.writeFloat(textSize)
        // letterSpacing is written as 0 alone when null, or as 1 followed by the float, so the
        // reader checks the flag first.
        if (letterSpacing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(letterSpacing!!)
        }
        // textColor is written as a packed ARGB int.
        parcel.writeInt(textColor)
        if (lineHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeNullableInt(lineHeight!!)
        }
        parcel.writeInt(maxLines)
        parcel.writeInt(gravity)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemTitleStyleUnread> = ParcelCreator(16) as Parcelable.Creator<BlazeWidgetItemTitleStyleUnread>
    }
}
