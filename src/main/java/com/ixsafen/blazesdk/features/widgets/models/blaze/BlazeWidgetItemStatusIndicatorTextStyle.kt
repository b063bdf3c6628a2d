package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.graphics.Color
import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The status indicator's text style (the indicator styles' default textStyle); the fields of
 * IBlazeTitleStyle in the order app/parcel/ParcelCreator (kind 13) reads them.
 */
@Keep
@Parcelize
data class BlazeWidgetItemStatusIndicatorTextStyle(
    override var fontResId: Int? = null,
    override var textSize: Float = 10f,
    override var letterSpacing: Float? = null,
    override var textColor: Int = Color.WHITE,
    override var lineHeight: Int? = null,
    override var maxLines: Int = 1,
    override var gravity: Int = Gravity.CENTER,
) : IBlazeTitleStyle, Parcelable
