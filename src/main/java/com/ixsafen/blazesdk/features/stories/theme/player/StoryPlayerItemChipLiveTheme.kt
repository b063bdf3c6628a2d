/*
 * Holds the live chip settings of the story player and writes them in the same padding, text, text
 * colour, background order as the ad chip theme. Only the defaults differ: the label is "LIVE" and
 * the background colour is Palette.liveChipBackgroundColor. The companion CREATOR is the side that
 * reads a parcel back.
 */
package com.ixsafen.blazesdk.features.stories.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.Padding

import app.theme.parcel.ThemeParcelCreator
import colors.Palette

/**
 * Customizes the live chip in the story player.
 */
@Keep
public data class StoryPlayerItemChipLiveTheme(
    override var padding: Padding = Padding(2, 2, 12, 12),
    override var text: String = "LIVE",
    override var textColor: Int = Palette.chipTextColor,
    override var backgroundColor: Int = Palette.liveChipBackgroundColor,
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
        // text is non-null, so a real string is always written, "LIVE" by default.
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
        public val CREATOR: Parcelable.Creator<StoryPlayerItemChipLiveTheme> =
            ThemeParcelCreator(1) as Parcelable.Creator<StoryPlayerItemChipLiveTheme>
    }
}
