package com.ixsafen.blazesdk.features.stories.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.ParcelCreator

import com.ixsafen.blazesdk.core.theme.player.IPlayerGradientTheme

/**
 * Defines the gradient theme for the story player.
 *
 * @property isVisible Specifies whether the gradient is visible.
 * @property startColor The color at the start of the gradient.
 * @property endColor The color at the end of the gradient.
 *
 */
@Keep
class StoryPlayerGradientTheme(
    override var isVisible: Boolean = true,
    override var startColor: Int = Color.BLACK,
    override var endColor: Int = Color.TRANSPARENT,
) : IPlayerGradientTheme, Parcelable {

    /**
     * Nothing here holds a file descriptor, so this stays 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes three ints in fixed order: visibility as 1 or 0, then the start and end colors as
     * packed ARGB ints. The reader must consume them in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeInt(startColor)
        dest.writeInt(endColor)

    }

    companion object {
        // Creator shared by several theme classes, selected by index.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<StoryPlayerGradientTheme> =
            ParcelCreator(25) as Parcelable.Creator<StoryPlayerGradientTheme>
    }
}
