/*
 * Renders one section of the statistics tab from a shared StatsTabState, chosen by kind: 0 body, 1
 * header, 2 list, any other value the footer. Invoking it as a (Composer, Int) lambda forwards
 * straight to that choice.
 */
package app.garremex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.StatsTabFooter
import statistics.StatsTabList
import widgets.StatsTabBody
import widgets.StatsTabHeader

class ComposableWrapper(
    private val owner: StatsTabState,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    private fun renderContent(composer: Composer, changed: Int) {
        // Each branch passes the captured flags with bit 0 set, not the incoming changed value.
        when (kind) {
            0 -> StatsTabBody(owner, composer, updateChangedFlags(flags or 1))
            1 -> StatsTabHeader(owner, composer, updateChangedFlags(flags or 1))
            2 -> StatsTabList(owner, composer, updateChangedFlags(flags or 1))
            else -> StatsTabFooter(owner, composer, updateChangedFlags(flags or 1))
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }
}
