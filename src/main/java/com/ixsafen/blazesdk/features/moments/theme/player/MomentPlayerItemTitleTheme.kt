/*
 * Holds a player item's title text size, color and optional font resource, by default 16, white
 * and none. It writes them to a Parcel in that order for the shared theme creator to read back.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemTextTheme

import app.theme.parcel.ThemeParcelCreator

import parcelutil.ParcelWriter

@Keep
data class MomentPlayerItemTitleTheme(
    override var textSize: Float = 16.0f,
    override var textColor: Int = Color.WHITE,
    override var fontResId: Int? = null,
) : Parcelable, IPlayerItemTextTheme {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(textSize)
        dest.writeInt(textColor)
        // Copying fontResId into a local lets it smart cast to Int, which a mutable property would
        // not allow.
        when (val fontResId = fontResId) {
            null -> dest.writeInt(0)
            else -> ParcelWriter.writeNullableInt(dest, fontResId)
        }
    }

    companion object {
        // The shared creator picks the theme type by its index.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerItemTitleTheme> =
            ThemeParcelCreator(23) as Parcelable.Creator<MomentPlayerItemTitleTheme>
    }
}
