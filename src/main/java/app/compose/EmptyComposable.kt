/*
 * A composable lambda with three shared mode instances. Every mode branch is empty, so invoking
 * any of them emits no UI.
 */
package app.compose

import androidx.compose.runtime.Composable

internal class EmptyComposable(
    private val mode: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        renderPlaceholder()
    }

    @Composable
    private fun renderPlaceholder() {
        when (mode) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    /**
     * Shared instances for modes 0, 1 and 2.
     */
    companion object {
        val EMPTY_ROW = EmptyComposable(0)
        val EMPTY_CARD = EmptyComposable(1)
        val EMPTY_LIST = EmptyComposable(2)
    }
}
