package app.ui4

import kotlinx.coroutines.CoroutineScope
import lists.ListComposables

class ScrollToIndexSuspend(
    @JvmField val state: ScrollHolder,
    @JvmField val text: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val scrollState = state.scrollState
        val spec = ScrollSpecs.scroll
        // The scroll is a relative distance: at 300 with a target of 500 it scrolls by 200, and a
        // smaller target scrolls back.
        val current = scrollState.value.intValue
        // Scrolls by the distance between the current position and the target.
        ListComposables.animateScrollBy(scrollState, text - current, spec)
    }
}
