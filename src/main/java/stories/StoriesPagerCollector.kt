package stories

import flows.awaitCollect

/**
 * Collects the player state flow of the [StoriesFragment] view model.
 *
 * @param fragment Stories fragment consuming playback signals.
 */

internal class StoriesPagerCollector(
    private val fragment: StoriesFragment,
) {
    /** Hands each player state to [StoriesStateCollector]. */
    suspend fun collect() {
        // One StoriesStateCollector instance handles every state emitted during this collection.
        fragment.storiesViewModel.playbackStates.awaitCollect(StoriesStateCollector(fragment)::invoke)
    }
}
