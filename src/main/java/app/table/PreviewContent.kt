/*
 * Builds sample content for previews, chosen by kind. Most branches create 18 entries by copying a
 * placeholder or mock entity and render a PreviewBlock inside a Material3 Surface. Kind 4 and the
 * else branch instead hand stored content lambdas to Surface, and kind 6 passes its list straight
 * to StatsUiUtils.TeamList without a Surface.
 */
package app.table

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics2.PreviewBlock
import app.standings.ui.ExtendedUiEntity
import app.standings.ui.FormUiEntity
import app.standings.ui.SummaryUiEntity
import ui.stats.StatsUiUtils

class PreviewContent(private val kind: Int) {
    @Composable
    fun render() {
        when (this.kind) {
            0 -> {
                // The range starts at 1, so the copies hold positions 1 through 18 and none has
                // position 0.
                val teams = (1..18).map { ExtendedUiEntity.copyWithPosition(ExtendedUiEntity.PLACEHOLDER, it) }
                Surface { PreviewBlock(1, teams).render() }
            }
            1 -> {
                val teams = (1..18).map { ExtendedUiEntity.copyWithPosition(ExtendedUiEntity.PLACEHOLDER, it) }
                Surface { PreviewBlock(2, teams).render() }
            }
            2 -> {
                val teams = (1..18).map { FormUiEntity.copyWithPosition(FormUiEntity.MOCK, it) }
                Surface { PreviewBlock(3, teams).render() }
            }
            3 -> {
                val teams = (1..18).map { FormUiEntity.copyWithPosition(FormUiEntity.MOCK, it) }
                Surface { PreviewBlock(4, teams).render() }
            }
            4 -> {
                Surface(content = FantasyDefaults.content)
            }
            5 -> {
                val teams = (1..18).map { SummaryUiEntity.copyWithPosition(SummaryUiEntity.MOCK, it) }
                Surface { PreviewBlock(5, teams).render() }
            }
            6 -> {
                val teams = (1..18).map { SummaryUiEntity.copyWithPosition(SummaryUiEntity.MOCK, it) }
                // The callback is TextLambda.SIXTH, which does nothing with the text it receives.
                StatsUiUtils.TeamList(Modifier, true, 3, 3, teams, TextLambda.SIXTH)
            }
            else -> {
                Surface(content = ShakeBounceTransitions.pulseTransition)
            }
        }
    }

    /**
     * Only kinds 3 and 6 have shared instances.
     */
    companion object {
        @JvmField
        val FORM_PREVIEW = PreviewContent(3)

        @JvmField
        val SUMMARY_TEAM_LIST = PreviewContent(6)
    }
}
