package stories

import androidx.lifecycle.flowWithLifecycle as withLifecycle

/**
 * Collects the view model's string flow for [StoriesFragment], bound to the fragment lifecycle.
 *
 * @param fragment Stories fragment consuming playback signals.
 */

internal class LifecycleStateCollector(
    private val fragment: StoriesFragment,
) {
    /** Collects the lifecycle-bound flow with [PlaylistSyncCollector] in mode 0. */
    suspend fun collect() {
        // Mode 0 makes PlaylistSyncCollector hand each string to MediaCache.migrateEntries. A
        // non-string value throws ClassCastException.
        fragment.storiesViewModel.sourceTitleFlow
            .withLifecycle(fragment.lifecycle)
            .collect(PlaylistSyncCollector(fragment, 0))
    }
}
