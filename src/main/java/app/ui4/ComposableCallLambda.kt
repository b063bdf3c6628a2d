/*
 * Forwards every argument unchanged and in the same order to SlotLayout, so the flags, both
 * colors, the row-scoped slot and the leading and trailing content reach it as given.
 */
package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ComposableCallLambda(
    flags: Int,
    modifier: Modifier,
    color: Color,
    secondaryColor: Color,
    slot: @Composable RowScope.() -> Unit,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
) {
    SlotLayout(flags, modifier, color, secondaryColor, slot, leadingContent, trailingContent)
}
