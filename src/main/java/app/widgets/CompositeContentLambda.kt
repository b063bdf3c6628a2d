/*
 * Holds a callback and an integer selector, and on each composition hands the callback to
 * whichever content composable the selector picks.
 */
package app.widgets

import androidx.compose.runtime.Composable
import app.content.SimpleContent
import app.sheets.Content
import app.decoder.AbstractValueDecoder

/** Shows one of three content composables, chosen by [onResult]. */
class CompositeContentLambda(private val value: () -> Unit, private val onResult: Int) {
    @Composable
    fun renderContent() {
        // Any selector other than 0 or 1, negatives included, reaches TabsContent.
        when (onResult) {
            0 -> SimpleContent(value)
            1 -> Content(value)
            else -> AbstractValueDecoder.TabsContent(value)
        }
    }
}
