/*
 * Describes the live chip of a moment player item through its padding, label, text color and
 * background color, with "LIVE" as the default label. writeToParcel flattens these values in a
 * fixed order, and the shared creator selected by 18 builds the object back from a Parcel.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import colors.ThemeColors

import app.theme.parcel.ThemeParcelCreator

import com.ixsafen.blazesdk.core.base_classes.models.Padding

@Keep
data class MomentPlayerItemChipLiveTheme(
    override var padding: Padding = Padding(2, 2, 12, 12),
    override var text: String = "LIVE",
    override var textColor: Int = ThemeColors.liveChipTextColor,
    override var backgroundColor: Int = ThemeColors.liveChipBackgroundColor
) : MomentPlayerItemChipTheme(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Padding writes itself first, then text and the two colors follow; a Parcel is read back in
     * write order, so reordering or adding a write changes what the reader gets.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        padding.writeToParcel(out, flags)
        out.writeString(this.text)
        out.writeInt(this.textColor)
        out.writeInt(this.backgroundColor)
    }

    companion object {
        // Shared creator; 18 selects this theme type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerItemChipLiveTheme> =
            ThemeParcelCreator(18) as Parcelable.Creator<MomentPlayerItemChipLiveTheme>
    }
}
