package stories

import com.ixsafen.blazesdk.features.stories.ui.StoriesActivity
import util.repeatWhileStarted

/**
 * Starts [ActivityStoriesCollector] for a [StoriesActivity].
 *
 * @param activity Host activity of the stories fragment.
 */

internal class ActivityStoriesLauncher(
    private val activity: StoriesActivity,
) {
    /** Runs [ActivityStoriesCollector] through [repeatWhileStarted]. */
    suspend fun launch() {
        // Each run of the block builds a fresh ActivityStoriesCollector, so no collector state
        // carries over.
        activity.repeatWhileStarted { ActivityStoriesCollector(activity).collect() }
    }
}
