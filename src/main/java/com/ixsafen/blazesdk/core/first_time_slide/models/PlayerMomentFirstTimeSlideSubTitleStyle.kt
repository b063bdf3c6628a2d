package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.drametor.spl.R

/**
 * Represents the data class for styling the sub title of a first-time slide.
 * Allows customization of the text, font resource ID, and text color for the sub title.
 *
 * @param text The text content of the sub title.
 * @param fontResId The ID of the font resource for the sub title.
 * @param textColor The color of the text for the sub title.
 */
@Keep
data class PlayerMomentFirstTimeSlideSubTitleStyle(
    override var text: String = "Browse moments content using these gestures",
    override var fontResId: Int? = null,
    override var textColor: Int = R.color.blaze_first_time_slide_sub_title_color
) : PlayerFirstTimeSlideText() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel exactly. The font id changes the int count: null
     * gives text, 0, color, while 7 gives text, 1, 7, color.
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
        val CREATOR: Parcelable.Creator<PlayerMomentFirstTimeSlideSubTitleStyle> =
            object : Parcelable.Creator<PlayerMomentFirstTimeSlideSubTitleStyle> {
                // A null string becomes "", not the constructor's default sub title, because every
                // argument is passed explicitly.
                override fun createFromParcel(source: Parcel): PlayerMomentFirstTimeSlideSubTitleStyle =
                    PlayerMomentFirstTimeSlideSubTitleStyle(
                        text = source.readString() ?: "",
                        fontResId = if (source.readInt() == 0) null else source.readInt(),
                        textColor = source.readInt()
                    )

                override fun newArray(size: Int): Array<PlayerMomentFirstTimeSlideSubTitleStyle?> =
                    arrayOfNulls(size)
            }
    }
}
