package com.ixsafen.blazesdk.features.stories.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.ParcelCreator

import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates

/**
 * Defines the mute button theme for the story player.
 *
 * @property width The width of the button.
 * @property height The height of the button.
 * @property color The color of the button in integer format.
 * @property isVisible Dynamically specifies whether the button is visible or not.
 * @property scaleType The scale type of the button image, see [BlazeScaleType].
 * @property image The image of the button for different states, see [PlayerItemButtonImageStates].
 * @property isVisibleForAds Dynamically specifies whether the button is visible for ad content.
 *
 */
@Keep
data class StoryPlayerItemButtonMuteTheme(
    override var width: Int = 48,
    override var height: Int = 48,
    override var color: Int = Color.WHITE,
    override var isVisible: Boolean = true,
    override var scaleType: BlazeScaleType = BlazeScaleType.CENTER,
    override var image: PlayerItemButtonImageStates? = null,
    override var isVisibleForAds: Boolean = true,
) : StoryPlayerItemButtonTheme(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Same field order as the exit button theme: width, height, color, visibility, scale type
     * name, image presence flag with optional image, then ads flag. Here the ads flag defaults to
     * true, unlike the exit button.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(color)
        dest.writeInt(if (isVisible) 1 else 0)
        // Written by name, so the value is independent of the enum constant order.
        dest.writeString(scaleType.name)
        // A 1 or 0 flag tells the reader whether image data follows; null writes only the flag.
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
        val CREATOR: Parcelable.Creator<StoryPlayerItemButtonMuteTheme> =
            ParcelCreator(27) as Parcelable.Creator<StoryPlayerItemButtonMuteTheme>
    }
}
