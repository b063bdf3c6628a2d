package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.image.LoadingPlaceholder
import app.compose.image.LoadingSpinner

/**
 * Restarts one of two loading indicators, selected at construction time by `mode`:
 * mode 0 renders the spinner, any other mode the placeholder.
 */
internal class SwitchedComposable(
    private val color: Color,
    private val painter: Modifier,
    private val mode: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        renderContent()
    }

    @Composable
    private fun renderContent() {
        // Only 0 picks the spinner. Every other value, negatives included, falls through to the
        // placeholder.
        when (mode) {
            0 -> LoadingSpinner(color, painter)
            else -> LoadingPlaceholder(color, painter)
        }
    }
}
