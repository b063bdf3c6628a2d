package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The image's live unread border style (as BlazeWidgetItemImageLiveReadBorderStyle): visibility, color (ARGB),
 * margin and width, parcelled in that order (app/parcel/ParcelCreator reads it the same way).
 */
@Keep
@Parcelize
data class BlazeWidgetItemImageLiveUnreadBorderStyle(
    override var isVisible: Boolean = true,
    override var color: Int = Color.RED,
    override var margin: Int = 5,
    override var width: Int = 3,
) : IBlazeBorderStyle, Parcelable
