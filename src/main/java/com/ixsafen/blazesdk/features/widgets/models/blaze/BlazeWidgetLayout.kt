package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.base_classes.models.Margins
import kotlinx.parcelize.Parcelize

/**
 * A stories/moments widget's layout: the gaps between items (app/widget/WidgetItemDecoration), the items'
 * aspect ratio, the widget's margins, the grid's columns, how many items show (Int.MAX_VALUE: all; the
 * widgets then draw 15 skeletons), whether a row scrolls, and each item's appearance; in the field order
 * app/parcel/ParcelCreator (kind 17) reads.
 */
@Keep
@Parcelize
data class BlazeWidgetLayout(
    var horizontalItemsSpacing: Int = 8,
    var verticalItemsSpacing: Int = 8,
    var aspectRatio: Float = 2f / 3f,
    var margins: Margins = Margins(),
    var columns: Int = 2,
    var maxDisplayItemsCount: Int = Int.MAX_VALUE,
    var isScrollEnabled: Boolean = true,
    var widgetItemAppearance: BlazeWidgetItemAppearance = BlazeWidgetItemAppearance(),
) : Parcelable
