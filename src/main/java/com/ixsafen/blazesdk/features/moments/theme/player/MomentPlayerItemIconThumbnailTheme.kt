/*
 * Holds a player item's icon thumbnail size and shape, a 32 by 32 circle by default. It writes
 * them to a Parcel as width, height and shape name, and CREATOR leaves reading them back to the
 * shared theme creator.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.BlazeShapes

import app.theme.parcel.ThemeParcelCreator

@Keep
data class MomentPlayerItemIconThumbnailTheme(
    var width: Int = 32,
    var height: Int = 32,
    var shape: BlazeShapes = BlazeShapes.CIRCLE,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
        // The enum constant's name is written, so CIRCLE becomes the string "CIRCLE".
        dest.writeString(shape.name)
    }

    companion object {
        // The shared creator picks the theme type by its index.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerItemIconThumbnailTheme> =
            ThemeParcelCreator(22) as Parcelable.Creator<MomentPlayerItemIconThumbnailTheme>
    }
}
