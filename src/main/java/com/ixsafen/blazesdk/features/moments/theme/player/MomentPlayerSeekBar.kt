/*
 * Holds a seek bar's visibility, its background, progress and thumb colors, and an optional thumb
 * image. It writes them to a Parcel as ints in that fixed order, and CREATOR leaves reading them
 * back to the shared theme creator.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import colors.DefaultColors

import app.theme.parcel.ThemeParcelCreator

import parcelutil.ParcelWriter

@Keep
data class MomentPlayerSeekBar(
    var isVisible: Boolean = true,
    var backgroundColor: Int = DefaultColors.SEEK_BAR_BACKGROUND,
    var progressColor: Int = DefaultColors.SEEK_BAR_FOREGROUND,
    var thumbColor: Int = DefaultColors.SEEK_BAR_FOREGROUND,
    var thumbImagePath: Int? = null,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag goes out as an int, 1 for visible and 0 for hidden.
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeInt(backgroundColor)
        dest.writeInt(progressColor)
        dest.writeInt(thumbColor)
        when (val thumbImagePath = thumbImagePath) {
            // With no thumb image only the int 0 is written, while a set value goes through
            // ParcelWriter instead.
            null -> dest.writeInt(0)
            else -> ParcelWriter.writeNullableInt(dest, thumbImagePath)
        }
    }

    companion object {
        // The shared creator picks the theme type by its index.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerSeekBar> =
            ThemeParcelCreator(24) as Parcelable.Creator<MomentPlayerSeekBar>
    }
}
