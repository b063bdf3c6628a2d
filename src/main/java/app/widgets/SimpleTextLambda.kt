/*
 * Forwards its four arguments unchanged and in order to renderSimpleText; nothing is stored or
 * computed here.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.renderSimpleText

/** Recomposes [renderSimpleText] with the captured arguments. */
@Composable
fun SimpleTextLambda(title: String, warningText: Float, item: Boolean, types: Modifier) {
    renderSimpleText(title, warningText, item, types)
}
