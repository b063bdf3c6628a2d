package stories

import app.ui.common.UiHelpers
import app.warmup.MediaCache
import blaze.models.BlazePlaylist
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for [StoriesFragment]: mode 0 handles single string values, any other mode
 * syncs the playlists shown by the pager.
 *
 * @param fragment Stories fragment consuming playback signals.
 * @param arity Selects which handler runs for each emitted value.
 */

internal class PlaylistSyncCollector(
    private val fragment: StoriesFragment,
    private val arity: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (arity) {
            // Mode 0 expects a String and other modes a list. A value of another type throws
            // ClassCastException.
            0 -> MediaCache.migrateEntries(listOf(value as String), fragment.requireActivity())
            else -> syncPlaylists(value as List<BlazePlaylist>)
        }
    }

    /**
     * Submits the playlists to the adapter and, the first time only, moves the pager to the
     * initial playlist.
     *
     * @param playlists Playlists emitted by the view model.
     */

    private suspend fun syncPlaylists(playlists: List<BlazePlaylist>) {
        // An empty list keeps the adapter's previous list.
        if (playlists.isEmpty()) return
        fragment.adapter?.submitList(playlists)
        // After the first positioning, later lists only refresh the adapter and leave the user's
        // current page alone.
        if (fragment.pendingRestore) return
        val vm = fragment.storiesViewModel
        // Falls back to page 0 when no group matches. For example, group ids [a, b, c] with
        // initial id c give index 2.
        val startIndex = vm.groups
            .indexOfFirst { it.id == vm.initialGroupId }
            .takeIf { it >= 0 } ?: 0
        fragment.binding?.blazeStoriesViewPager?.let { viewPager ->
            viewPager.setCurrentItem(startIndex, false)
            UiHelpers.show(viewPager)
            fragment.adapter?.applyMuteState(
                viewPager.currentItem,
                fragment.storiesViewModel.mutedState.value ?: false,
            )
        }
        fragment.pendingRestore = true
    }
}
