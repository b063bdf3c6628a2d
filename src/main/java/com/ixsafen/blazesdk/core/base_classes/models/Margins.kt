package com.ixsafen.blazesdk.core.base_classes.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Outer spacing of a themed view (a widget item's title, image or indicator), in dp. Parcelled field by field in this order (ParcelCreator reads it the same way). */
@Parcelize
data class Margins(
    var marginLeft: Int = 0,
    var marginRight: Int = 0,
    var marginTop: Int = 0,
    var marginBottom: Int = 0,
) : Parcelable
