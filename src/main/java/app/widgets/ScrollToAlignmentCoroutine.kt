/*
 * Scrolls a horizontal scroll state so that an item lines up with the viewport's centre. The
 * item's offset and width, and the viewport width, are read from shared mutable states.
 */
package app.widgets

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class ScrollToAlignmentCoroutine(
    val layoutDirection: LayoutDirection,
    val scrollState: ScrollState,
    val indicatorOffset: MutableFloatState,
    val viewportWidth: MutableIntState,
    val itemWidth: MutableIntState
) {
    // Centers the item in the viewport; right-to-left layouts scroll the other way.
    suspend fun run() {
        val target = when (layoutDirection) {
            LayoutDirection.Ltr -> {
                // For example, an offset of 300.4 rounds to 300 and a viewport of 400 halves to
                // 200, giving a start of 100. An item width of 120 adds 60, so the target is 160.
                val start = indicatorOffset.floatValue.roundToInt() - viewportWidth.intValue / 2
                itemWidth.intValue / 2 + start
            }
            else -> {
                // This is the same sum as the left-to-right branch, negated.
                val start = indicatorOffset.floatValue.roundToInt() - viewportWidth.intValue / 2
                (itemWidth.intValue / 2 + start) * -1
            }
        }
        // animateScrollBy takes a distance, so the current position is subtracted: at value 100
        // the example scrolls by 60.
        scrollState.animateScrollBy((target - scrollState.value).toFloat())
    }
}
