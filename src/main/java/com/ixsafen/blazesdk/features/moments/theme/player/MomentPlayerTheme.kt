/*
 * Holds the moment player's visual configuration and flattens it into a Parcel. The configuration
 * is made of nested per-element themes, a background color and a flag for showing a close button
 * on ads. Each nested theme serializes itself in a fixed sequence, so the write order defines the
 * parcel format. The shared creator rebuilds instances from that format.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.first_time_slide.models.MomentPlayerFirstTimeSlide
import com.ixsafen.blazesdk.core.theme.player.IPlayerTheme

import app.theme.parcel.ThemeParcelCreator

@Keep
data class MomentPlayerTheme(
    override var title: MomentPlayerItemTitleTheme = MomentPlayerItemTitleTheme(),
    var collectionTitle: MomentPlayerItemCollectionTitleTheme = MomentPlayerItemCollectionTitleTheme(),
    override var buttons: MomentPlayerItemButtonsTheme = MomentPlayerItemButtonsTheme(),
    override var backgroundColor: Int = Color.BLACK,
    override var chips: MomentPlayerItemChipsTheme = MomentPlayerItemChipsTheme(),
    override var cta: MomentPlayerItemCtaTheme = MomentPlayerItemCtaTheme(),
    override var firstTimeSlide: MomentPlayerFirstTimeSlide = MomentPlayerFirstTimeSlide(),
    override var playerHeaderGradient: MomentPlayerGradientHeaderTheme = MomentPlayerGradientHeaderTheme(),
    var playerFooterGradient: MomentPlayerGradientFooterTheme = MomentPlayerGradientFooterTheme(),
    var playerSeekBar: MomentPlayerSeekBar = MomentPlayerSeekBar(),
    override var shouldShowCloseButtonForAds: Boolean = false
) : IPlayerTheme, Parcelable {

    /**
     * This flag is not part of the parcel data, because writeToParcel never writes it.
     */
    internal var isConverted: Boolean = false

    companion object {
        // Shared creator; 25 selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerTheme> = ThemeParcelCreator(25) as Parcelable.Creator<MomentPlayerTheme>

    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values are written back to back with no tags or lengths, so any reader must consume them in
     * exactly this order; inserting or reordering a field changes the format.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title.writeToParcel(parcel, flags)
        collectionTitle.writeToParcel(parcel, flags)
        buttons.writeToParcel(parcel, flags)
        parcel.writeInt(backgroundColor)
        chips.writeToParcel(parcel, flags)
        cta.writeToParcel(parcel, flags)
        firstTimeSlide.writeToParcel(parcel, flags)
        playerHeaderGradient.writeToParcel(parcel, flags)
        playerFooterGradient.writeToParcel(parcel, flags)
        playerSeekBar.writeToParcel(parcel, flags)
        // The flag is stored as an int: true becomes 1 and false becomes 0.
        parcel.writeInt(if (shouldShowCloseButtonForAds) 1 else 0)
    }
}
