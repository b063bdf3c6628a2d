/*
 * Paints a full-size rectangle behind content with a gradient built from a color list. For a
 * linear gradient, the direction comes from an angle: a point is projected from the center and
 * clamped to the bounds.
 */
package app.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Fills the draw area with a gradient: mode 0 draws a linear gradient along [angle] (degrees),
 * any other mode draws a radial gradient.
 */
internal class DrawBehindLambda(
    private val angle: Float,
    private val stops: List<Color>,
    private val mode: Int
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        drawGradient(scope)
    }

    private fun drawGradient(scope: DrawScope) {
        when (mode) {
            0 -> {
                // Converts degrees to radians. The target lies on a circle of half the diagonal
                // around the center, so it reaches or passes the bounds at any angle before
                // clamping.
                val rad = angle / 180.0f * PI
                val cos = cos(rad).toFloat()
                val sin = sin(rad).toFloat()
                val radius = sqrt(
                    scope.size.width.toDouble().pow(2.0).toFloat() +
                        scope.size.height.toDouble().pow(2.0).toFloat()
                ) / 2.0f
                val target = scope.center + Offset(cos * radius, sin * radius)
                // End is clamped into the area and its y is flipped, so positive angles point
                // upward. Start mirrors end through the center. Example: 100x100 at 0 degrees
                // gives a radius of about 70.7, a target of (120.7, 50), an end of (100, 50) and a
                // start of (0, 50).
                val end = Offset(
                    min(target.x.coerceAtLeast(0.0f), scope.size.width),
                    scope.size.height - min(target.y.coerceAtLeast(0.0f), scope.size.height)
                )
                val start = Offset(scope.size.width, scope.size.height) - end
                scope.drawRect(
                    brush = Brush.linearGradient(
                        colors = stops,
                        start = start,
                        end = end
                    ),
                    size = scope.size
                )
            }
            else -> {
                val rad = angle / 180.0f * PI
                val cos = cos(rad).toFloat()
                val sin = sin(rad).toFloat()
                val radius = sqrt(
                    scope.size.width.toDouble().pow(2.0).toFloat() +
                        scope.size.height.toDouble().pow(2.0).toFloat()
                ) / 2.0f
                scope.center + Offset(cos * radius, sin * radius)
                // The radial gradient takes its center and radius from the Brush defaults, which
                // are based on the drawing area.
                scope.drawRect(
                    brush = Brush.radialGradient(stops),
                    size = scope.size
                )
            }
        }
    }
}
