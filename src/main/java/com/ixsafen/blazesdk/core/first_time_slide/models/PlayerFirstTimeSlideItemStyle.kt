package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * A data class that represents the style configuration for an item in the first-time slide.
 * It includes the text, optional font resource ID, and text color.
 *
 * @param text The string to be displayed as the item's text.
 * @param fontResId The optional resource ID for the font of the text.
 * @param textColor The color of the item's text.
 */
@Keep
data class PlayerFirstTimeSlideItemStyle(
    override var text: String,
    override var fontResId: Int? = null,
    override var textColor: Int
) : PlayerFirstTimeSlideText() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is text, a presence marker, an optional font id, then textColor. For example, a
     * null font id writes "Hi", 0, color, and a font id of 5 writes "Hi", 1, 5, color. CREATOR
     * must read in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // 0 marks a missing font id, 1 a present one followed by its value
        val fontResId = this.fontResId
        if (fontResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fontResId)
        }
        parcel.writeInt(textColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerFirstTimeSlideItemStyle> =
            object : Parcelable.Creator<PlayerFirstTimeSlideItemStyle> {
                // A null string read from the parcel becomes "" because text is non-null. text and
                // textColor have no defaults, so both must be passed here.
                override fun createFromParcel(source: Parcel): PlayerFirstTimeSlideItemStyle =
                    PlayerFirstTimeSlideItemStyle(
                        text = source.readString() ?: "",
                        fontResId = if (source.readInt() == 0) null else source.readInt(),
                        textColor = source.readInt()
                    )

                override fun newArray(size: Int): Array<PlayerFirstTimeSlideItemStyle?> = arrayOfNulls(size)
            }
    }
}
