/*
 * Looks through the list of a DataState for the first match whose status is Live and starts an
 * animated scroll to its position. Any other UiState, an empty list or a list with no live match
 * leaves the list where it is.
 */
package app.ui.compose2

import app.foundation.ScrollPriority
import app.home.widgets.DataState
import app.lazylayout.AnimatedScrollBlock
import app.entity.MatchEntity
import app.entity.StatusType
import app.pages.ListState
import app.state.UiState

/**
 * Scrolls the match list to the first live match, unless that match is already the first item.
 */
suspend fun scrollToLive(uiState: UiState, listState: ListState) {
    val state = uiState
    if (state is DataState<*>) {
        // counter ends as the number of matches before the first live one, so counter > 0 rules
        // out a live match at index 0.
        var counter = 0
        var foundLive: MatchEntity? = null
        for (m in (state as DataState<List<MatchEntity>>).value) {
            val m0 = m
            if (m0.status == StatusType.Live) {
                foundLive = m0
                break
            }
            counter++
        }
        if (foundLive != null && counter > 0) {
            // position of the first live match
            val liveIndex = run {
                val list = (state as DataState<List<MatchEntity>>).value
                var i = 0
                var target = -1
                for (x in list) {
                    if ((x as MatchEntity).status == StatusType.Live) {
                        target = i
                        break
                    }
                    i++
                }
                target
            }
            val scrollController = listState.scrollController
            val density = listState.density
            // The scroll block gets the live index, the fixed values -75 and 100, and the list's
            // own controller and density.
            scrollController.scrollable.scroll(
                ScrollPriority.Default,
                AnimatedScrollBlock(liveIndex, -75, 100, scrollController, density, null)
            )
        }
    }
}
