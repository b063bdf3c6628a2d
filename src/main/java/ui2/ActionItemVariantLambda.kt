/*
 * Picks one of two match-row renderings for an item and enabled flag, with no click handler
 * passed.
 */
package ui2

import androidx.compose.runtime.Composable
import app.ui.common.UiHelpers
import app.decoder.AbstractValueDecoder
import app.match.ui.MatchRowUiEntity

class ActionItemVariantLambda(
    private val variant: Int,
    private val item: MatchRowUiEntity,
    private val enabled: Boolean
) {
    @Composable
    fun renderContent() {
        // Only 0 selects MatchRowItem. Every other value, negatives included, renders
        // MatchRowCard.
        when (variant) {
            0 -> UiHelpers.MatchRowItem(item, enabled)
            else -> AbstractValueDecoder.MatchRowCard(item, enabled)
        }
    }
}
