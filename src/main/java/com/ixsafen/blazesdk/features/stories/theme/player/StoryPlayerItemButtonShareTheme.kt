/*
 * Holds the share button settings of the story player (size, tint, visibility, scale type,
 * optional image states and whether it shows on ads) and writes them to an Android Parcel in a
 * fixed order. The companion CREATOR is the side that reads a parcel back, so any change to the
 * order or types written here must be matched there.
 */
package com.ixsafen.blazesdk.features.stories.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.ParcelCreator

import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates

/**
 * Customizes the share button in the story player.
 */
@Keep
public data class StoryPlayerItemButtonShareTheme(
    public override var width: Int = 48,
    public override var height: Int = 48,
    public override var color: Int = Color.WHITE,
    public override var isVisible: Boolean = true,
    public override var scaleType: BlazeScaleType = BlazeScaleType.CENTER,
    public override var image: PlayerItemButtonImageStates? = null,
    public override var isVisibleForAds: Boolean = true
) : StoryPlayerItemButtonTheme(), Parcelable {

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
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(color)
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt((if (isVisible) 1 else 0))
        // The enum goes in by name, so BlazeScaleType.CENTER is written as the string "CENTER" and
        // must be looked up by name when read.
        parcel.writeString(scaleType.name)
        // A nullable image gets a marker: 1 followed by the image's own fields when set, or a lone
        // 0 when null, so the reader knows whether image data follows.
        image?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Comes after the variable-length image block, so a reader reaches it only after consuming
        // that block.
        parcel.writeInt((if (isVisibleForAds) 1 else 0))
    }

    /**
     * @suppress
     * */
    public companion object {
        /**
         * @suppress
         * */
        @JvmField
        public val CREATOR: Parcelable.Creator<StoryPlayerItemButtonShareTheme> =
            ParcelCreator(28) as Parcelable.Creator<StoryPlayerItemButtonShareTheme>
    }
}
