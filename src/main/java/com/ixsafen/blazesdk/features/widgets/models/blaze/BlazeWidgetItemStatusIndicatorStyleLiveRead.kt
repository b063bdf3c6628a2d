package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A `BlazeWidgetItemStatusIndicatorStyleLiveRead` is a class used to customize the appearance of the Live Read
 * status indicator.
 * The `BlazeWidgetItemStatusIndicatorStyleLiveRead` class defines the style of the status indicator, including
 * whether it is visible, the background color, background image, text style, and text.
 *
 * @property isVisible defines if the indicator is visible.
 * @property backgroundColor defines the indicator background color.
 * @property backgroundImage defines the indicator background image.
 * @property textStyle defines the indicator text style.
 * @property text defines the indicator text.
 * @property cornerRadius defines the indicator corner radius.
 * @property cornerRadiusRatio defines the indicator corner radius ratio.
 * @property borderColor defines the border color of the indicator.
 * @property borderWidth defines the border width of the indicator.
 */
@Keep
@Parcelize
data class BlazeWidgetItemStatusIndicatorStyleLiveRead(
    override var isVisible: Boolean = true,
    override var backgroundColor: Int = Color.RED,
    override var backgroundImage: Int? = null,
    override var textStyle: IBlazeTitleStyle = BlazeWidgetItemStatusIndicatorTextStyle(),
    override var text: String = "LIVE",
    override var cornerRadius: Float? = null,
    override var cornerRadiusRatio: Float? = null,
    override var borderColor: Int? = null,
    override var borderWidth: Int? = null
) : IBlazeIndicatorStyle, Parcelable
