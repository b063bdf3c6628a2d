package app.table

import app.checks.ObjectHelpers
import androidx.compose.ui.Modifier
import mc.Assert
import ui.stats.StatsUiUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposition entry for the list screens: calls the list composable chosen by [variant] again
 * with the captured arguments.
 */
class ScreenContent(
    private val modifier: q_2,
    private val enabled: Boolean,
    private val startIndex: Int,
    private val endIndex: Int,
    private val items: List<Any>,
    private val itemContent: Function1<Any, Unit>,
    private val changed: Int,
    private val defaults: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) = render(composer, force)

    fun render(composer: Composer, force: Int) {
        // Only 0 and 1 pick their own list; every other variant renders TeamList.
        when (variant) {
            // The lowest bit of changed is always set before it goes through z0.t_2.n; the other bits
            // and defaults pass through unchanged.
            0 -> Assert.ItemList(modifier, enabled, startIndex, endIndex, items, itemContent, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            1 -> ObjectHelpers.UiEntityList(modifier, enabled, startIndex, endIndex, items, itemContent, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            else -> StatsUiUtils.TeamList(modifier, enabled, startIndex, endIndex, items, itemContent, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
        }
    }
}
