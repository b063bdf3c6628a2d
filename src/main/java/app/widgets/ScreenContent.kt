/*
 * Renders one pager item as either a tab indicator bar or a match card, and passes both the same
 * state, item, modifier and content.
 */
package app.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * This selects the branch in ScreenContent, and that when has no else branch.
 */
enum class ScreenKind { Tabs, Matches }

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ScreenContent(
    kind: ScreenKind,
    pagerState: PagerState,
    pagerItem: PagerItem<*>,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    when (kind) {
        ScreenKind.Tabs -> {
            TabIndicatorBar(pagerState, pagerItem, modifier, content)
        }
        ScreenKind.Matches -> {
            MatchCard(pagerState, pagerItem, modifier, content)
        }
    }
}
