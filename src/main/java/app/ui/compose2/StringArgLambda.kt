/*
 * Calls one of three MatchUiKt text composables with the stored text, picked by index: 0 gives
 * Title, 1 gives Subtitle and any other value gives Caption. The p2 argument is ignored.
 */
package app.ui.compose2

import app.match.ui2.MatchUiKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class StringArgLambda(
    private val text: String,
    private val changedFlags: Int,
    private val index: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        when (index) {
            0 -> MatchUiKt.Title(updateChangedFlags(changedFlags or 1), p1, text)
            1 -> MatchUiKt.Subtitle(updateChangedFlags(changedFlags or 1), p1, text)
            else -> MatchUiKt.Caption(updateChangedFlags(changedFlags or 1), p1, text)
        }
    }
}
