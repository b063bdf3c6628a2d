/*
 * Renders a MatchRow from a stored item, enabled flag and click handler whenever it is composed.
 */
package ui2

import androidx.compose.runtime.Composable
import app.match.ui.MatchRowUiEntity
import app.ui.buttons.MatchRow

class ActionItemLambda(
    private val item: MatchRowUiEntity,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>
) {
    @Composable
    fun renderContent() {
        MatchRow(item, enabled, onClick)
    }
}
