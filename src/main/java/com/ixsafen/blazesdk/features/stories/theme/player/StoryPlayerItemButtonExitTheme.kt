package com.ixsafen.blazesdk.features.stories.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.ParcelCreator

import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates

/**
 * Defines the exit button theme for the story player.
 *
 * @property width The width of the button.
 * @property height The height of the button.
 * @property color The color of the button in integer format.
 * @property isVisible Dynamically specifies whether the button is visible or not.
 * @property scaleType The scale type of the button image, see [BlazeScaleType].
 * @property image The images of the button for different states, see [PlayerItemButtonImageStates].
 * @property isVisibleForAds Dynamically specifies whether the button is visible for ad content.
 *
 */
@Keep
data class StoryPlayerItemButtonExitTheme(
    override var width: Int = 48,
    override var height: Int = 48,
    override var color: Int = Color.WHITE,
    override var isVisible: Boolean = true,
    override var scaleType: BlazeScaleType = BlazeScaleType.CENTER,
    override var image: PlayerItemButtonImageStates? = null,
    override var isVisibleForAds: Boolean = false,
) : StoryPlayerItemButtonTheme(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order is the parcel format: width, height, color, visibility flag, scale type name,
     * image presence flag with optional image, then the ads flag. The reader must consume them in
     * this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(color)
        dest.writeInt(if (isVisible) 1 else 0)
        // The enum is written by name, not ordinal, so reordering BlazeScaleType constants leaves
        // the written value unchanged.
        dest.writeString(scaleType.name)
        // A 1 or 0 precedes the image so a null image writes just the flag.
        if (image != null) {
            dest.writeInt(1)
            image?.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isVisibleForAds) 1 else 0)
    }

    companion object {
        // Creator shared by several theme classes, selected by index.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<StoryPlayerItemButtonExitTheme> =
            ParcelCreator(26) as Parcelable.Creator<StoryPlayerItemButtonExitTheme>
    }
}
