package app.moments.player

import blaze.models.BlazePlayableItem
import kotlinx.coroutines.flow.FlowCollector
import ui.views.show

/**
 * Flow collector for [MomentPlayerFragment] (VisibilityLifecycleObserver hands it the view model's queueFlow with
 * kind 1): each non-empty queue goes to the pager's adapter; the first one also moves the pager to the view model's
 * start index (currentIndex, the cached position when the playlist was kept) and shows the pager, as the stories
 * player does with its first playlists (stories.PlaylistSyncCollector).
 */
class PlayerStatsScreenState(private val fragment: MomentPlayerFragment, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (kind != 1) return
        @Suppress("UNCHECKED_CAST")
        val items = value as List<BlazePlayableItem>
        // An empty queue keeps the adapter's previous list.
        if (items.isEmpty()) return
        val adapter = fragment.pagerAdapter ?: return
        val first = adapter.currentList.isEmpty()
        adapter.submitList(items)
        if (!first) return
        fragment.binding?.blazeMomentsViewPager?.let { pager ->
            pager.setCurrentItem(fragment.viewModel.currentIndex, false)
            pager.show()
        }
    }
}
