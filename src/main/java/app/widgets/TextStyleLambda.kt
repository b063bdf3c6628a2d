/*
 * Pass-through composable: all nine arguments, including the (Float) -> String describer, reach
 * MatchComponents.renderTextStyle in declared order and unchanged.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.device.MatchComponents

/** Recomposes [MatchComponents.renderTextStyle] with the captured arguments. */
@Composable
fun TextStyleLambda(top: Float, bottom: Float, start: Color, end: Color, title: String, modifier: Modifier, contentDescription: (Float) -> String, fontSize: Color, emptyContent: Boolean) {
    MatchComponents.renderTextStyle(top, bottom, start, end, title, modifier, contentDescription, fontSize, emptyContent)
}
