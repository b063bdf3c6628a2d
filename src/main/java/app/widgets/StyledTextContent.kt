/*
 * Forwards its text, corner radius, action flag, modifier, colours, border and text style
 * unchanged, in the same order, to BorderedText.
 */
package app.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * This adds no state or layout of its own, so all of its look comes from BorderedText.
 */
@Composable
fun StyledTextContent(
    text: String,
    cornerRadius: Dp,
    isAction: Boolean,
    modifier: Modifier,
    textColor: Color,
    background: Color,
    border: BorderStroke,
    textStyle: TextStyle
) {
    BorderedText(
        text,
        cornerRadius,
        isAction,
        modifier,
        textColor,
        background,
        border,
        textStyle
    )
}
