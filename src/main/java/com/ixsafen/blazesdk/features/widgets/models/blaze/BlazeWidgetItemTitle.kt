package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.parcel.ParcelCreator

import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectYPosition
import com.ixsafen.blazesdk.core.base_classes.models.Margins

/**
 * Represents the model for a Blaze widget item title.
 *
 * This class holds properties related to the visibility, position, margins and styles for both unread
 * and read states of the title.
 *
 * @property isVisible Indicates whether the title is visible. Defaults to `true`.
 * @property position The position of the title on the widget. Defaults to center.
 * @property margins The margins for the title. Defaults to 0 for all sides.
 * @property unreadStyle The style to apply to the title when unread. Defaults to `BlazeWidgetItemTitleStyleUnread()`.
 * @property readStyle The style to apply to the title when read. Defaults to `BlazeWidgetItemTitleStyleRead()`.
 */
@Keep
data class BlazeWidgetItemTitle(
    var isVisible: Boolean = true,
    var position: BlazeObjectPositioning =
        BlazeObjectPositioning(
            BlazeObjectXPosition.CENTER_X,
            BlazeObjectYPosition.CENTER_Y,
        ),
    var margins: Margins = Margins(0, 0, 0, 0),
    var unreadStyle: IBlazeTitleStyle = BlazeWidgetItemTitleStyleUnread(),
    var readStyle: IBlazeTitleStyle = BlazeWidgetItemTitleStyleRead(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Fields go out in a fixed order (visibility, position, margins, unread style, read
        // style), and the reader behind CREATOR must consume them in that same order. Visibility
        // is an int, 1 for true and 0 for false.
        parcel.writeInt(if (isVisible) 1 else 0)
        position.writeToParcel(parcel, flags)
        margins.writeToParcel(parcel, flags)
        // writeValue stores the runtime type with the data, so the read side can tell which
        // IBlazeTitleStyle implementation was written for each slot.
        parcel.writeValue(unreadStyle)
        parcel.writeValue(readStyle)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemTitle> = ParcelCreator(14) as Parcelable.Creator<BlazeWidgetItemTitle>
    }
}
