/*
 * Groups the live and ad chip themes of a moment player item, and both default to fresh instances.
 * writeToParcel hands the Parcel to each chip in turn, and the shared creator selected by 19
 * restores the pair.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.theme.parcel.ThemeParcelCreator

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemChipsTheme

@Keep
data class MomentPlayerItemChipsTheme(
    override var liveChip: MomentPlayerItemChipLiveTheme = MomentPlayerItemChipLiveTheme(),
    override var adChip: MomentPlayerItemChipAdTheme = MomentPlayerItemChipAdTheme()
) : IPlayerItemChipsTheme, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No marker or length separates the two chips, so the live chip's values must be read in full
     * before the ad chip's values begin.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        liveChip.writeToParcel(out, flags)
        adChip.writeToParcel(out, flags)
    }

    companion object {
        // Shared creator; 19 selects this theme type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerItemChipsTheme> =
            ThemeParcelCreator(19) as Parcelable.Creator<MomentPlayerItemChipsTheme>
    }
}
