package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.parcel.ParcelCreator

/**
 * The BlazeWidgetItemImageLiveReadBorderStyle class represents the image's live read border style.
 *
 * @property isVisible Specifies the image's story border visibility.
 * @property color The color of the image's story border in ARGB format.
 * @property margin The margins of the image's story border.
 * @property width The width of the image's story border.
 */
@Keep
data class BlazeWidgetItemImageLiveReadBorderStyle(
    override var isVisible: Boolean = true,
    override var color: Int = Color.GRAY,
    override var margin: Int = 5,
    override var width: Int = 3,
) : IBlazeBorderStyle,
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Visibility is written as int 1 or 0, then color, margin and width as plain ints. Reading
        // must follow this order. The color is a packed ARGB int, and the default is Color.GRAY.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(color)
        parcel.writeInt(margin)
        parcel.writeInt(width)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemImageLiveReadBorderStyle> =
            ParcelCreator(4) as Parcelable.Creator<BlazeWidgetItemImageLiveReadBorderStyle>
    }
}
