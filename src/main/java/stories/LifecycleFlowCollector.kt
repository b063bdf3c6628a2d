package stories

import androidx.lifecycle.flowWithLifecycle as withLifecycle

/**
 * Collects another view model flow for [StoriesFragment], bound to the fragment lifecycle.
 *
 * @param fragment Stories fragment consuming playback signals.
 */

internal class LifecycleFlowCollector(
    private val fragment: StoriesFragment,
) {
    /** Collects the lifecycle-bound flow with [StoryEventSender]. */
    suspend fun collect() {
        // StoryEventSender is passed as a single shared instance, so it receives every value from
        // this flow.
        fragment.storiesViewModel.trackInfoFlow
            .withLifecycle(fragment.lifecycle)
            .collect(StoryEventSender.INSTANCE)
    }
}
