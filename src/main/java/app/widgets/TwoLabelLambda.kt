/*
 * Hands its ten arguments positionally and unchanged to MatchComponents.renderTwoLabel, adding no
 * state, layout or defaults of its own.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.device.MatchComponents

/** Recomposes [MatchComponents.renderTwoLabel] with the captured arguments. */
@Composable
fun TwoLabelLambda(top: Float, bottom: Float, start: Color, end: Color, modifier: String, fontSize: Modifier, contentDescription: String, emptyContent: String, shape: Color, colors: Boolean) {
    MatchComponents.renderTwoLabel(top, bottom, start, end, modifier, fontSize, contentDescription, emptyContent, shape, colors)
}
