/*
 * Forwards all nine arguments, in declared order and without changes, to
 * MatchComponents.PageProgress; it keeps no state and adds no layout of its own.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import app.device.MatchComponents

/** Recomposes [MatchComponents.PageProgress] with the captured arguments. */
@Composable
fun LabelLambda(title: String, subtitle: Float, trailing: Modifier, rowCenter: Color, parent: Dp, style: Color, modifier: StrokeCap, flags: Boolean, mask: Boolean) {
    MatchComponents.PageProgress(title, subtitle, trailing, rowCenter, parent, style, modifier, flags, mask)
}
