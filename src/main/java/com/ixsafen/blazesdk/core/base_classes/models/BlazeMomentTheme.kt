package com.ixsafen.blazesdk.core.base_classes.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.ParcelCreator

import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout

/**
 * The moments widgets' theme: the widget's layout and the moments player's theme (null takes the
 * SDK's global one, BlazeSDK.globalMomentsAppearanceTheme). Parcelled by parcel.ParcelCreator kind 1:
 * the layout, then a presence flag and the player theme.
 */
@Keep
data class BlazeMomentTheme(
    override var widgetLayout: BlazeWidgetLayout,
    override var playerTheme: MomentPlayerTheme? = null,
) : BlazeWidgetTheme, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        widgetLayout.writeToParcel(parcel, flags)
        if (playerTheme != null) {
            parcel.writeInt(1)
            playerTheme?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<BlazeMomentTheme> =
            ParcelCreator(1) as Parcelable.Creator<BlazeMomentTheme>
    }
}
