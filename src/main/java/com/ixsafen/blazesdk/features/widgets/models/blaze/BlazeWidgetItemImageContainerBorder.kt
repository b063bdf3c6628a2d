package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.parcel.ParcelCreator

/**
 * The BlazeWidgetItemImageContainerBorder class represents the image's story border configuration.
 *
 * @property isVisible Specifies the image's border visibility.
 * @property liveReadBorder Specifies a live story border, see [BlazeWidgetItemImageLiveReadBorderStyle].
 * @property liveUnreadBorder Specifies a live story border, see [BlazeWidgetItemImageLiveUnreadBorderStyle].
 * @property unreadBorder Specifies an unread story border, see [BlazeWidgetItemImageUnreadBorderStyle].
 * @property readBorder Specifies a read story border, see [BlazeWidgetItemImageReadBorderStyle].
 */
@Keep
data class BlazeWidgetItemImageContainerBorder(
    var isVisible: Boolean = true,
    var liveReadBorder: IBlazeBorderStyle = BlazeWidgetItemImageLiveReadBorderStyle(),
    var liveUnreadBorder: IBlazeBorderStyle = BlazeWidgetItemImageLiveUnreadBorderStyle(),
    var unreadBorder: IBlazeBorderStyle = BlazeWidgetItemImageUnreadBorderStyle(),
    var readBorder: IBlazeBorderStyle = BlazeWidgetItemImageReadBorderStyle(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Visibility is written with writeInt as 1 or 0.
        parcel.writeInt(if (isVisible) 1 else 0)

        // writeValue tags each value with its kind and, for a Parcelable, its class name, so each
        // IBlazeBorderStyle comes back as its own class. An implementation that writeValue cannot
        // marshal makes this throw. The four borders must be read in this order.
        parcel.writeValue(liveReadBorder)
        parcel.writeValue(liveUnreadBorder)
        parcel.writeValue(unreadBorder)
        parcel.writeValue(readBorder)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemImageContainerBorder> =
            ParcelCreator(3) as Parcelable.Creator<BlazeWidgetItemImageContainerBorder>
    }
}
