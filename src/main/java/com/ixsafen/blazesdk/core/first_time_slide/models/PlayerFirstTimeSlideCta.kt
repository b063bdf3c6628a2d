package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.drametor.spl.R

/**
 * A data class designed to define the appearance and content of the call-to-action button
 * in the first-time slide. It includes customization options for background color, text color,
 * font, corner radius, and button text.
 *
 * @param backgroundColor The background color of the CTA button.
 * @param textColor The text color of the CTA button.
 * @param fontResId The font resource ID for the CTA button text.
 * @param cornerRadius The corner radius of the CTA button.
 * @param text The text displayed on the CTA button.
 */
@Keep
data class PlayerFirstTimeSlideCta(
    var backgroundColor: Int = R.color.blaze_first_time_slide_cta_button_color,
    var textColor: Int = R.color.blaze_first_time_slide_cta_button_text_color,
    var fontResId: Int? = null,
    var cornerRadius: Float = 8f,
    var text: String = "Tap to start"
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the exact order CREATOR reads them. Reordering one side without the other
     * shifts every later value. A null font id takes one int and a present one takes two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(backgroundColor)
        parcel.writeInt(textColor)
        // 0 marks a missing font id, 1 a present one followed by its value
        val fontResId = this.fontResId
        if (fontResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fontResId)
        }
        parcel.writeFloat(cornerRadius)
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerFirstTimeSlideCta> =
            object : Parcelable.Creator<PlayerFirstTimeSlideCta> {
                // Mirrors writeToParcel. The marker int decides whether a second int is read as
                // the font id before cornerRadius is read.
                override fun createFromParcel(source: Parcel): PlayerFirstTimeSlideCta =
                    PlayerFirstTimeSlideCta(
                        backgroundColor = source.readInt(),
                        textColor = source.readInt(),
                        fontResId = if (source.readInt() == 0) null else source.readInt(),
                        cornerRadius = source.readFloat(),
                        text = source.readString() ?: ""
                    )

                override fun newArray(size: Int): Array<PlayerFirstTimeSlideCta?> = arrayOfNulls(size)
            }
    }
}
