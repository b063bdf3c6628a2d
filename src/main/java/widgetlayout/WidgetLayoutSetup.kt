package widgetlayout

import android.content.Context
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import kotlin.math.roundToInt

/**
 * Sets the widget layout's sizes up for the screen: the theme gives the items' spacing and the
 * list's margins in dp, and the list (its padding, WidgetItemDecoration) lays them out in pixels.
 * Run on the widget's own copy of the theme.
 */
fun BlazeWidgetLayout.setupSizePaddingsAndColors(context: Context) {
    val density = context.resources.displayMetrics.density
    fun px(dp: Int): Int = (dp * density).roundToInt()
    horizontalItemsSpacing = px(horizontalItemsSpacing)
    verticalItemsSpacing = px(verticalItemsSpacing)
    margins.marginLeft = px(margins.marginLeft)
    margins.marginRight = px(margins.marginRight)
    margins.marginTop = px(margins.marginTop)
    margins.marginBottom = px(margins.marginBottom)
}
