package com.ixsafen.blazesdk.core.base_classes.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where a themed object sits against its anchor, across and down. Parcelled field by field in this order (ParcelCreator reads it the same way). */
@Parcelize
data class BlazeObjectPositioning(
    var xPosition: BlazeObjectXPosition,
    var yPosition: BlazeObjectYPosition,
) : Parcelable
