package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectYPosition
import com.ixsafen.blazesdk.core.base_classes.models.Margins
import com.ixsafen.blazesdk.core.base_classes.models.Padding
import kotlinx.parcelize.Parcelize

/**
 * A `BlazeWidgetItemStatusIndicator` is a class used to customize the appearance of the status indicators
 * of a widget item.
 *
 * @property position defines the position of the status indicator.
 * @property isVisible defines if the status badge is visible.
 * @property margins defines the Status Indicator view margins.
 * @property padding defines the Status Indicator view padding.
 * @property liveUnreadIndicator defines the style of the Live Unread status indicator.
 * @property liveReadIndicator defines the style of the Live Read status indicator.
 * @property unreadIndicator defines the style of the Unread status indicator.
 * @property readIndicator defines the style of the Read status indicator.
 */
@Keep
@Parcelize
data class BlazeWidgetItemStatusIndicator(
    var position: BlazeObjectPositioning = BlazeObjectPositioning(
        BlazeObjectXPosition.START_TO_START,
        BlazeObjectYPosition.TOP_TO_TOP,
    ),
    var isVisible: Boolean = true,
    var margins: Margins = Margins(0, 0, 0, 0),
    var padding: Padding = Padding(4, 4, 6, 6),
    var liveUnreadIndicator: IBlazeIndicatorStyle = BlazeWidgetItemStatusIndicatorStyleLiveUnread(),
    var liveReadIndicator: IBlazeIndicatorStyle = BlazeWidgetItemStatusIndicatorStyleLiveRead(),
    var unreadIndicator: IBlazeIndicatorStyle = BlazeWidgetItemStatusIndicatorStyleUnread(),
    var readIndicator: IBlazeIndicatorStyle = BlazeWidgetItemStatusIndicatorStyleRead()
) : Parcelable
