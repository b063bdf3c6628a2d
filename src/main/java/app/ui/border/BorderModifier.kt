/*
 * Converts the Dp stroke width and radius to pixels at the current density, then attaches a
 * rounded border drawer behind the modified content.
 */
package app.ui.border

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

class BorderModifier(
    val strokeWidth: Dp,
    val radius: Dp,
    val color: Color
) {
    @Composable
    fun apply(modifier: Modifier): Modifier {
        val density = LocalDensity.current
        val radiusPx = with(density) { radius.toPx() }
        val strokeWidthPx = with(density) { strokeWidth.toPx() }
        // Keyed on color and pixel values, so a density change also rebuilds the drawer.
        val drawer = remember(color, radiusPx, strokeWidthPx) {
            RoundedBorderDrawer(
                radius = radiusPx,
                strokeWidth = strokeWidthPx,
                color = color
            )
        }
        return modifier.drawBehind(drawer)
    }
}
