/*
 * Runs on each layout coordinates callback. It publishes the coordinates and their width, then
 * compares the element's bounds with the window's visible frame read from the root view. The
 * resulting free height is written to _state.
 */
package app.ui4

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda
import maths.Rounding
import rects.RectFactory
import support.ComposeSupport

/**
 * Stores the layout coordinates and width, then the largest free height above or below
 * the element inside the visible window frame, less [defaultHeight] at each edge.
 */
class WindowHeightListener(
    @JvmField val defaultHeight: Int,
    @JvmField val view: View,
    @JvmField val defaultWidth: MutableState<LayoutCoordinates?>,
    @JvmField val state: MutableIntState,
    @JvmField val _state: MutableIntState,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val coordinates = p1 as LayoutCoordinates
        defaultWidth.value = coordinates
        // The width is the upper 32 bits of the packed value from m().
        val width = (coordinates.m() shr 32).toInt()
        state.intValue = width
        val rootView = view.rootView
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val top = rect.top.toFloat()
        val bottom = rect.bottom.toFloat()
        val current = defaultWidth.value
        // Falls back to Rect.e only if defaultWidth was cleared after being set just above.
        val bounds = if (current == null) {
            androidx.compose.ui.geometry.Rect.e
        } else {
            RectFactory.rectOf(current.e(Offset.b), ComposeSupport.toSize(current.m()))
        }
        val margin = defaultHeight.toFloat()
        val minTop = top + margin
        val maxBottom = bottom - margin
        val boundsTop = bounds.b
        val boundsBottom = bounds.d
        // When the element overlaps the frame, the larger gap above or below is used. For example,
        // a frame 0..2000 with margin 100 and bounds 500..700 gives max(400, 1200) = 1200; an
        // element outside the frame gets the whole frame less both margins.
        val available = if (!(boundsTop > bottom) && !(boundsBottom < top)) {
            Rounding.roundToInt(Math.max(boundsTop - minTop, maxBottom - boundsBottom))
        } else {
            Rounding.roundToInt(maxBottom - minTop)
        }
        // A negative result, such as an element filling the frame, is stored as 0.
        _state.intValue = Math.max(available, 0)
        return Unit
    }
}
