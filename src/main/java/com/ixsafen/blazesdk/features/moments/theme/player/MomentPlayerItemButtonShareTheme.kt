package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.theme.parcel.ThemeParcelCreator
import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates

/**
 * Represents the theme for the share button in the Moment Player.
 * Inherits from [MomentPlayerItemButtonTheme] and is parcelable.
 *
 * @property width The width of the share button.
 * @property height The height of the share button.
 * @property color The color of the share button.
 * @property isVisible Indicates whether the share button is visible.
 * @property scaleType The scale type of the share button.
 * @property image The image states for the share button.
 * @property isVisibleForAds Indicates whether the share button is visible for Ad Moments.
 */
@Keep
data class MomentPlayerItemButtonShareTheme(
    override var width: Int = 48,
    override var height: Int = 48,
    override var color: Int = Color.WHITE,
    override var isVisible: Boolean = true,
    override var scaleType: BlazeScaleType = BlazeScaleType.CENTER,
    override var image: PlayerItemButtonImageStates? = null,
    override var isVisibleForAds: Boolean = true
) : MomentPlayerItemButtonTheme(), Parcelable {

    /**
     * Describes the contents of the parcelable object.
     * @return 0, indicating no special content.
     */
    override fun describeContents(): Int = 0

    /**
     * Flattens the MomentPlayerItemButtonShareTheme object into a Parcel.
     * @param dest The Parcel to write the MomentPlayerItemButtonShareTheme object into.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel stores no field tags, so the reader must take these values in exactly this order.
        // Adding or moving a write shifts every later read.
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(color)
        dest.writeInt(if (isVisible) 1 else 0)
        // The enum is stored by its name string, so the value depends on the constant's name, not
        // its ordinal.
        dest.writeString(scaleType.name)
        // A 1/0 presence flag comes first. A null image writes only the 0, so the reader must
        // check the flag before reading image data.
        image?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeInt(if (isVisibleForAds) 1 else 0)
    }

    companion object {
        // Shared theme creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerItemButtonShareTheme> =
            ThemeParcelCreator(15) as Parcelable.Creator<MomentPlayerItemButtonShareTheme>
    }
}
