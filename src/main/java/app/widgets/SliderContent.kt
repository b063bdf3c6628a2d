/*
 * Wraps StatsUiUtils.showStatRow as a composable and forwards all nine parameters unchanged and in
 * the same order.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ui.stats.StatsUiUtils

/**
 * valueToString has the (Number) -> String type that NumberToString in this package implements.
 */
@Composable
fun SliderContent(
    value: Number,
    maxValue: Number,
    activeColor: Color,
    inactiveColor: Color,
    title: String,
    modifier: Modifier,
    valueToString: (Number) -> String,
    barHeight: Dp,
    highlighted: Boolean
) {
    StatsUiUtils.showStatRow(
        value,
        maxValue,
        activeColor,
        inactiveColor,
        title,
        modifier,
        valueToString,
        barHeight,
        highlighted
    )
}
