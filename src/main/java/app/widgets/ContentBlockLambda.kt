/*
 * Pass-through composable that forwards all seven arguments, by position and unchanged, to
 * renderContentBlock; it keeps no state of its own.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.blocks.renderContentBlock

/** Recomposes [renderContentBlock] with the captured arguments. */
@Composable
fun ContentBlockLambda(label: String, active: Float, visible: Boolean, modifier: Boolean, weight: Modifier, borderColor: ContentBlockKind, style: TextStyle) {
    renderContentBlock(label, active, visible, modifier, weight, borderColor, style)
}
