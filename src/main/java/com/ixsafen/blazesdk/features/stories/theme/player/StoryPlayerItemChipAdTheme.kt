/*
 * Holds the ad chip settings of the story player (padding, label text, text colour and background
 * colour) and writes them to a Parcel in a fixed order. By default the label is "AD" and the
 * colours come from Palette. The companion CREATOR is the side that reads a parcel back.
 */
package com.ixsafen.blazesdk.features.stories.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.Padding

import app.theme.parcel.ThemeParcelCreator
import colors.Palette

/**
 * Customizes the ad chip in the story player.
 */
@Keep
public data class StoryPlayerItemChipAdTheme(
    override var padding: Padding = Padding(2, 2, 12, 12),
    override var text: String = "AD",
    override var textColor: Int = Palette.chipTextColor,
    override var backgroundColor: Int = Palette.adChipBackgroundColor
) : StoryPlayerItemChipTheme(), Parcelable {

    /**
     * @suppress
     * */
    override fun describeContents(): Int {
        // Reports no special contents such as file descriptors.
        return 0
    }

    /**
     * @suppress
     * */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The padding writes its own fields first, so they open this block.
        padding.writeToParcel(parcel, flags)
        // text is non-null, so a real string is always written, "AD" by default.
        parcel.writeString(text)
        // Colours are written as plain ints, text colour before background colour.
        parcel.writeInt(textColor)
        parcel.writeInt(backgroundColor)
    }

    /**
     * @suppress
     * */
    public companion object {
        /**
         * @suppress
         * */
        @JvmField
        public val CREATOR: Parcelable.Creator<StoryPlayerItemChipAdTheme> =
            ThemeParcelCreator(0) as Parcelable.Creator<StoryPlayerItemChipAdTheme>
    }
}
