/*
 * Applies a shimmering accompanist placeholder on top of a given Modifier, with its visibility,
 * color and shape fixed at construction.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder

/**
 * Shows a shimmering placeholder in [colorFilter] and [shape] while [evenOdd] is true.
 */
internal class AnimatedBorderModifier(
    private val evenOdd: Boolean,
    private val colorFilter: Color,
    private val shape: Shape
) {

    @Composable
    operator fun invoke(receiver1: Modifier): Modifier {
        // When evenOdd is false the placeholder is hidden and the receiver's own content shows. In
        // either case the result extends the receiver.
        val modifier = receiver1.placeholder(
            visible = evenOdd,
            color = colorFilter,
            shape = shape,
            highlight = PlaceholderHighlight.shimmer()
        )
        return modifier
    }
}
