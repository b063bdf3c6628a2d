/*
 * Pure pass-through composable: it adds no state or layout and hands every parameter to renderChip
 * in declared order.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.match.ui2.MatchUi

/** Recomposes [MatchUi.renderChip] with the captured arguments. */
@Composable
fun ChipLambda(label: String, onClick: Boolean, contentAlignment: Float, color: Color, selectedColor: Color) {
    MatchUi.renderChip(label, onClick, contentAlignment, color, selectedColor)
}
