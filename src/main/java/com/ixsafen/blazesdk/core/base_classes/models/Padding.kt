package com.ixsafen.blazesdk.core.base_classes.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Inner spacing of a themed view (a player chip, a widget item), in dp: top, bottom, start, end. Parcelled field by field in this order (ParcelCreator reads it the same way). */
@Parcelize
data class Padding(
    var top: Int = 0,
    var bottom: Int = 0,
    var start: Int = 0,
    var end: Int = 0,
) : Parcelable
