/*
 * Posts stored widget stories, cut to the theme's display maximum, as a LoadedState, or calls
 * reload(false) when storage is empty.
 */
package app.stories.loader

import com.ixsafen.blazesdk.BlazeSDK
import app.widget.LoadedState

internal class LoadStoriesLambda(private val viewModel: StoryWidgetViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val stories = viewModel.repository.getWidgetStories(viewModel.widgetId)
        if (stories.isNotEmpty()) {
            try {
                val limitedStories = if (stories.isNotEmpty()) {
                    val limit = viewModel.theme.widgetLayout.maxDisplayItemsCount
                    stories.take(limit).toList()
                } else {
                    emptyList()
                }
                viewModel.dataLiveData.postValue(LoadedState(limitedStories))
            } catch (t: Throwable) {
                // Errors such as a negative limit, which take rejects, go to the SDK catcher
                // rather than up the coroutine.
                BlazeSDK.globalThrowableCatcher(t, null)
            }
        } else {
            viewModel.reload(false)
        }
    }
}
