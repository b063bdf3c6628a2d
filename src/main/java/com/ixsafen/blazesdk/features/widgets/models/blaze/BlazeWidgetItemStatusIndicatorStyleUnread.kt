package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The status indicator's style for an unread story (as BlazeWidgetItemStatusIndicatorStyleRead): hidden
 * by default with empty text; the fields in the order app/parcel/ParcelCreator (kind 12) reads them.
 */
@Keep
@Parcelize
data class BlazeWidgetItemStatusIndicatorStyleUnread(
    override var isVisible: Boolean = false,
    override var backgroundColor: Int = Color.WHITE,
    override var backgroundImage: Int? = null,
    override var textStyle: IBlazeTitleStyle = BlazeWidgetItemStatusIndicatorTextStyle(),
    override var text: String = "",
    override var cornerRadius: Float? = null,
    override var cornerRadiusRatio: Float? = null,
    override var borderColor: Int? = null,
    override var borderWidth: Int? = null,
) : IBlazeIndicatorStyle, Parcelable
