package stories

import com.ixsafen.blazesdk.features.stories.ui.StoriesActivity
import flows.awaitCollect

/**
 * Collects a view model flow for [StoriesActivity].
 *
 * @param activity Host activity of the stories fragment.
 */

internal class ActivityStoriesCollector(
    private val activity: StoriesActivity,
) {
    /** Hands each value of the view model's flow to [BottomSheetDraggableCollector]. */
    suspend fun collect() {
        // Each value of currentItemFlow goes to a new BottomSheetDraggableCollector built for this
        // collection.
        activity.storiesViewModel.currentItemFlow.awaitCollect(BottomSheetDraggableCollector(activity, null))
    }
}
