/*
 * Holds the text styling of a moment player item's collection title: size, color, an optional font
 * resource and a visibility flag that defaults to hidden. writeToParcel flattens them in
 * declaration order, and the shared creator selected by 20 rebuilds the object.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.theme.parcel.ThemeParcelCreator

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemTextTheme

import parcelutil.ParcelWriter as StatsUiUtils

@Keep
data class MomentPlayerItemCollectionTitleTheme(
    override var textSize: Float = 12f,
    override var textColor: Int = Color.WHITE,
    override var fontResId: Int? = null,
    var isVisible: Boolean = false
) : IPlayerItemTextTheme, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(this.textSize)
        out.writeInt(this.textColor)
        // A null font id is written as a single int 0, while a set id is passed to
        // writeNullableInt.
        this.fontResId?.let { StatsUiUtils.writeNullableInt(out, it) } ?: run { out.writeInt(0) }
        // The boolean travels as an int: 1 for visible, 0 for hidden.
        out.writeInt(if (isVisible) 1 else 0)
    }

    companion object {
        // Shared creator; 20 selects this theme type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerItemCollectionTitleTheme> =
            ThemeParcelCreator(20) as Parcelable.Creator<MomentPlayerItemCollectionTitleTheme>
    }
}
