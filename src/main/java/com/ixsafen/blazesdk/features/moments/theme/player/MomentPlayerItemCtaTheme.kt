/*
 * Holds the call-to-action styling of a moment player item: corner radius, text size, and an
 * optional font resource, width and height. writeToParcel emits the two floats and then the three
 * optional ints, and the shared creator selected by 21 rebuilds the object.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.theme.parcel.ThemeParcelCreator

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemCtaTheme

import parcelutil.ParcelWriter as StatsUiUtils

@Keep
data class MomentPlayerItemCtaTheme(
    override var cornerRadius: Float = 0f,
    override var textSize: Float = 16f,
    override var fontResId: Int? = null,
    var width: Int? = null,
    var height: Int? = null
) : IPlayerItemCtaTheme, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(this.cornerRadius)
        out.writeFloat(this.textSize)
        // Each optional int follows the same rule. A null value writes a single int 0, and a set
        // value goes through writeNullableInt. Every slot is written either way, so the order
        // stays fontResId, width, height.
        this.fontResId?.let { StatsUiUtils.writeNullableInt(out, it) } ?: run { out.writeInt(0) }
        this.width?.let { StatsUiUtils.writeNullableInt(out, it) } ?: run { out.writeInt(0) }
        this.height?.let { StatsUiUtils.writeNullableInt(out, it) } ?: run { out.writeInt(0) }
    }

    companion object {
        // Shared creator; 21 selects this theme type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerItemCtaTheme> =
            ThemeParcelCreator(21) as Parcelable.Creator<MomentPlayerItemCtaTheme>
    }
}
