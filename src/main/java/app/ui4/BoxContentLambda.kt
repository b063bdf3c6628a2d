/*
 * Draws a Box with a background painted by surfaceBackground using the shape, a color from
 * elevatedSurfaceColor of color and alpha, the optional border, and the elevation converted from
 * dp to pixels with the current density, then places content inside it.
 */
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

@Composable
fun BoxContentLambda(
    modifier: Modifier,
    shape: Shape,
    color: Color,
    alpha: Float,
    border: BorderStroke?,
    elevation: Dp,
    content: @Composable () -> Unit,
) {
    // propagateMinConstraints passes the Box's incoming minimum size on to content, so the content
    // is at least as large as that minimum.
    Box(
        modifier = modifier
            .surfaceBackground(
                shape,
                elevatedSurfaceColor(color, alpha),
                border,
                with(LocalDensity.current) { elevation.toPx() },
            )
            .semantics(mergeDescendants = false) {}
            .pointerInput(Unit) {},
        propagateMinConstraints = true,
    ) {
        content()
    }
}
