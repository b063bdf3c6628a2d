/*
 * Adapts a stored stats entry and flag into a Compose-style (composer, flags) function that draws
 * the match summary when mode is 0 and the insight section for any other mode.
 */
package app.collections2

import app.ui.buttons.AppSupport
import ui.matchstats.StatEntry
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ComposableLambdaAdapter(
    private val value: StatEntry,
    private val flag: Boolean,
    private val changed: Int,
    private val mode: Int
) : Function2<Any?, Any?, Any?> {
    private fun invoke(composer: Composer, groupFlags: Int): Any? {
        when (mode) {
            // The caller's groupFlags is ignored; the stored changed value, with its low bit
            // forced on, goes through updateChangedFlags instead.
            0 -> AppSupport.showMatchSummary(value, flag, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
            else -> AppSupport.showInsightSection(value, flag, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
        }
        return Unit
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return invoke(first as Composer, (second as Number).toInt())
    }
}
