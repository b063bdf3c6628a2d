/*
 * Draws an open-topped border in one color: left and right lines inset by 0.5dp, a bottom line,
 * and two rounded bottom corners of the given radius.
 */
package app.ui.border

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class RoundedBorderDrawer(
    val radius: Float,
    val strokeWidth: Float,
    val color: Color
) : (DrawScope) -> Unit {

    override fun invoke(g: DrawScope) {
        with(g) {
            val width = size.width
            val height = size.height
            val colorValue = color
            val strokeWidth = strokeWidth
            // Arcs use this stroke style; lines take strokeWidth directly.
            val strokeStyle = Stroke(width = strokeWidth)
            // Side of each corner arc's bounding square; e.g. radius 8 gives a 16 by 16 square.
            val drawWidth = radius * 2
            // Top of the corner squares, so the arcs end at the bottom edge; height 100 and radius
            // 8 give 84.
            val drawHeight = height - drawWidth

            // Left
            drawLine(colorValue, Offset(0.5.dp.toPx(), 0.0f), Offset(0.5.dp.toPx(), height - radius), strokeWidth)
            // Bottom Left
            drawArc(colorValue, 90.0f, 90.0f, false, Offset(0.5.dp.toPx(), drawHeight), Size(drawWidth, drawWidth), style = strokeStyle)
            // Bottom
            drawLine(colorValue, Offset(radius, height), Offset(width - radius, height), strokeWidth)
            // Bottom Right
            drawArc(colorValue, 0.0f, 90.0f, false, Offset(width - 0.5.dp.toPx() - drawWidth, drawHeight), Size(drawWidth, drawWidth), style = strokeStyle)
            // Right
            drawLine(colorValue, Offset(width - 0.5.dp.toPx(), 0.0f), Offset(width - 0.5.dp.toPx(), height - radius), strokeWidth)
        }
    }
}
