/*
 * Draws one tab per string in the list, giving each tab its index, the pager state, the coroutine
 * scope and the handler. The integer mode picks the tab composable and whether a divider argument
 * is passed.
 */
package app.widgets

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.decoder.AbstractValueDecoder
import kotlinx.coroutines.CoroutineScope

/** Renders one tab per title, in the style chosen by [topBarHeight]. */
class ListItemsLambda(
    private val scope: List<String>,
    private val topBarState: PagerState,
    private val titleContentColor: CoroutineScope,
    private val titleTextAlign: TabItemHandler,
    private val topBarHeight: Int
) {
    @Composable
    fun renderItems() {
        // Mode 0 passes showDivider, mode 1 calls the same tab without it, any other value uses
        // SimpleTab.
        when (topBarHeight) {
            // For three titles, indices 0 and 1 get showDivider true and index 2 false; an empty
            // list draws nothing.
            0 -> scope.forEachIndexed { index, item ->
                // every tab but the last gets a divider
                AbstractValueDecoder.TabSwitcherTab(index, item, topBarState, titleContentColor, titleTextAlign, showDivider = index != scope.lastIndex)
            }
            1 -> scope.forEachIndexed { index, item ->
                AbstractValueDecoder.TabSwitcherTab(index, item, topBarState, titleContentColor, titleTextAlign)
            }
            else -> scope.forEachIndexed { index, item ->
                AbstractValueDecoder.SimpleTab(index, item, topBarState, titleContentColor, titleTextAlign)
            }
        }
    }
}
