package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.drametor.spl.R

/**
 * Represents the data class for styling the main title of a first-time slide.
 * Allows customization of the text, font resource ID, and text color for the main title.
 *
 * @param text The text content of the main title.
 * @param fontResId The ID of the font resource for the main title.
 * @param textColor The color of the text for the main title.
 */
@Keep
data class PlayerMomentFirstTimeSlideMainTitleStyle(
   override var text: String = "Navigating Moments",
   override var fontResId: Int? = null,
   override var textColor: Int = R.color.blaze_first_time_slide_sub_title_color
) : PlayerFirstTimeSlideText() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This uses the same layout as the other PlayerFirstTimeSlideText subclasses: text, marker,
     * optional font id, textColor. Every field is written, so a restored object keeps overridden
     * values rather than the defaults.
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
        val CREATOR: Parcelable.Creator<PlayerMomentFirstTimeSlideMainTitleStyle> =
            object : Parcelable.Creator<PlayerMomentFirstTimeSlideMainTitleStyle> {
                // Reads in write order. A null string falls back to "" rather than to the
                // "Navigating Moments" default, because every argument is passed explicitly.
                override fun createFromParcel(source: Parcel): PlayerMomentFirstTimeSlideMainTitleStyle =
                    PlayerMomentFirstTimeSlideMainTitleStyle(
                        text = source.readString() ?: "",
                        fontResId = if (source.readInt() == 0) null else source.readInt(),
                        textColor = source.readInt()
                    )

                override fun newArray(size: Int): Array<PlayerMomentFirstTimeSlideMainTitleStyle?> =
                    arrayOfNulls(size)
            }
    }
}
