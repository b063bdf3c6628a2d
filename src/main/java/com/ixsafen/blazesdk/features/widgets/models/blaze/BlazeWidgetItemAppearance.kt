package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.base_classes.models.Padding
import kotlinx.parcelize.Parcelize

/**
 * How one widget item looks: its title, status indicator and image (app/widgets/StoriesWidgetKt restyles
 * them on the preset's layout), in the field order app/parcel/ParcelCreator (kind 1) reads: title,
 * indicator, background color (ARGB), padding, corner radius and its ratio, image.
 */
@Keep
@Parcelize
data class BlazeWidgetItemAppearance(
    var title: BlazeWidgetItemTitle = BlazeWidgetItemTitle(),
    var statusIndicator: BlazeWidgetItemStatusIndicator = BlazeWidgetItemStatusIndicator(),
    var backgroundColor: Int = Color.TRANSPARENT,
    var padding: Padding = Padding(),
    var cornerRadius: Float = 0f,
    var cornerRadiusRatio: Float = 0f,
    var image: BlazeWidgetItemImage = BlazeWidgetItemImage(),
) : Parcelable
