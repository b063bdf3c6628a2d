/*
 * Posts the widget's stored stories, cut to the theme's maximum display count, as a LoadedState;
 * exceptions go to the SDK's global catcher.
 */
package app.stories.loader

import com.ixsafen.blazesdk.BlazeSDK
import app.widget.LoadedState

internal class ApplyWidgetLimitLambda(private val viewModel: StoryWidgetViewModel) : suspend (String) -> Unit {
    override suspend operator fun invoke(widgetId: String) {
        val stories = viewModel.repository.getWidgetStories(viewModel.widgetId)
        try {
            val limitedStories = if (stories.isNotEmpty()) {
                val limit = viewModel.theme.widgetLayout.maxDisplayItemsCount
                // With 25 stories and a limit of 10, take keeps the first 10.
                stories.take(limit).toList()
            } else {
                emptyList()
            }
            viewModel.dataLiveData.postValue(LoadedState(limitedStories))
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }
}
