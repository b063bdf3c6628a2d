/*
 * Supplies lazy list item content for the statistics tab. Kind 0 draws comparison rows from the
 * general statistics, and any other kind draws detail rows from the detailed statistics. Both use
 * the home team, away team and match from the shared StatsTabState.
 */
package app.garremex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import composables.StatsDetailRows
import statistics.StatsComparisonRows

class LazyItemContent(
    private val owner: StatsTabState,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    private fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The item is skipped only when, among the masked bits, just 16 is set and the
                // composer allows skipping. Any other combination, such as the lowest bit 1 being
                // set, redraws the rows.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    StatsComparisonRows(
                        owner.homeTeam,
                        owner.awayTeam,
                        owner.statistics.general,
                        owner.match,
                        composer,
                        512,
                    )
                }
            }
            else -> {
                // Same skip rule as the comparison branch above.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    StatsDetailRows(
                        owner.homeTeam,
                        owner.awayTeam,
                        owner.statistics.detailed,
                        owner.match,
                        composer,
                        512,
                    )
                }
            }
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        renderItem(p1, p2, p3)
    }
}
