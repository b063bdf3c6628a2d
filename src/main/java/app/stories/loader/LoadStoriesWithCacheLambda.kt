/*
 * Fetches stories for the widget from the repository, then warms the media cache according to the
 * view model's caching level. A load-started step runs on the main dispatcher before the fetch. On
 * success the story count is reported; on failure an error is reported and posted as an error
 * state. dataSourceJob is set to null on every outcome.
 */
package app.stories.loader

import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import api.result.Failure
import api.result.RemoteSuccess
import app.warmup.MediaCache
import app.widget.ErrorState
import app.widget.LoadStartedContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadStoriesWithCacheLambda(private val viewModel: StoryWidgetViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.analyticsSent = false
        // withContext suspends until LoadStartedContinuation finishes on the main thread, so that
        // step completes before fetchStories starts.
        withContext(Dispatchers.Main, LoadStartedContinuation(viewModel, null) as suspend CoroutineScope.() -> Any?)
        // dataSourceType is asserted non-null, so a null value throws here, before the fetch and
        // outside the try block below.
        val result = viewModel.repository.fetchStories(
            viewModel.dataSourceType!!,
            viewModel.orderType,
            viewModel.maxItems,
            viewModel.widgetId,
        )
        if (result is RemoteSuccess) {
            val stories = result.value as List<*>
            val count = stories.size
            viewModel.onDataLoadFailed(count, null)
            try {
                if (stories.isNotEmpty()) {
                    val urls = ArrayList<String>()
                    // LOW yields no entries and leaves urls empty; the other levels let the
                    // collect helpers fill both the entry list and urls.
                    val mediaEntries = when (viewModel.cachingLevel) {
                        CachingLevel.LOW -> ArrayList<Pair<String, String>>()
                        CachingLevel.DEFAULT -> viewModel.collectIds(stories, urls)
                        CachingLevel.HIGH -> viewModel.collectFirstThreeIds(stories, urls)
                        CachingLevel.EXTREME -> viewModel.collectFirstFiveIds(stories, urls)
                    }
                    MediaCache.migrateEntries(mediaEntries, BlazeSDK.application)
                    MediaCache.removeStaleEntries(urls)
                }
            } catch (t: Throwable) {
                BlazeSDK.globalThrowableCatcher(t, null)
            }
            viewModel.dataSourceJob = null
        } else if (result is Failure) {
            // A failure always reports error code 0 with a fixed message.
            val errorCode = 0
            val errorResult = BlazeResult.Error(
                message = "Failed to load stories",
            )
            viewModel.onDataLoadFailed(errorCode, errorResult)
            viewModel.dataLiveData.postValue(ErrorState(errorResult))
            viewModel.dataSourceJob = null
        } else {
            viewModel.dataSourceJob = null
        }
    }
}
