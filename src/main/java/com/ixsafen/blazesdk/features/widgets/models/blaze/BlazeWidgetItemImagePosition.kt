package com.ixsafen.blazesdk.features.widgets.models.blaze

import androidx.annotation.Keep

/** Where a widget item's image sits inside the item (blaze/skeleton/BlazeEnumSwitchMaps lists the nine). */
@Keep
enum class BlazeWidgetItemImagePosition {
    BottomStart,
    BottomCenter,
    BottomEnd,
    Center,
    CenterStart,
    CenterEnd,
    TopStart,
    TopCenter,
    TopEnd,
}
