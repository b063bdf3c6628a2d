package com.ixsafen.blazesdk.features.stories.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.theme.parcel.ThemeParcelCreator

/**
 * Represents the theme settings for the progress bar in the Stories Player.
 *
 * @property backgroundColor The color of the background of the progress bar.
 * @property progressColor The color of the progress indicator in the progress bar.
 */
@Keep
data class StoryPlayerProgressBar(
    var backgroundColor: Int = Color.GRAY,
    var progressColor: Int = Color.WHITE,
    ) : Parcelable {
    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes two ints, background then progress. A Parcel holds no field names, so the reader must
     * take them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(backgroundColor)
        dest.writeInt(progressColor)

    }

    companion object {
        // Shared creator; the argument selects which theme class it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPlayerProgressBar> = ThemeParcelCreator(7) as Parcelable.Creator<StoryPlayerProgressBar>

    }
}
