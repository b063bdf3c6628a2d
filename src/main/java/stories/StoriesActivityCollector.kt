package stories

import com.ixsafen.blazesdk.features.stories.ui.StoriesActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body the stories activity launches in its lifecycle scope: runs
 * [ActivityStoriesLauncher] for it. The second argument (a continuation) is unused.
 */
internal class StoriesActivityCollector(
    private val activity: StoriesActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ActivityStoriesLauncher(activity).launch()
    }
}
