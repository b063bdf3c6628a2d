package com.ixsafen.blazesdk.features.stories.theme

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.ParcelCreator

import com.ixsafen.blazesdk.core.base_classes.models.BlazeWidgetTheme
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout

/**
 * Defines the theme for the Blaze Stories.
 *
 * @property widgetLayout Defines the layout configuration for the stories widget, see [BlazeWidgetLayout].
 * @property playerTheme Defines the theme for the player, see [StoryPlayerTheme]. Default is null.
 *
 */
@Keep
data class BlazeStoryTheme(
    override var widgetLayout: BlazeWidgetLayout,
    override var playerTheme: StoryPlayerTheme? = null,
) : BlazeWidgetTheme, Parcelable {

    /**
     * No file descriptors are written, so the content flags are always 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order is the parcel format: layout first, then a presence flag, then the optional
     * player theme; the reader must consume them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        widgetLayout.writeToParcel(parcel, flags)
        // A 1 or 0 marks whether a player theme follows; null writes only the flag.
        if (playerTheme != null) {
            parcel.writeInt(1)
            playerTheme?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        // Creator shared by several theme classes, selected by index.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<BlazeStoryTheme> =
            ParcelCreator(24) as Parcelable.Creator<BlazeStoryTheme>
    }
}
