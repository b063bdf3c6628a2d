package app.stories

import kotlinx.coroutines.flow.collectLatest

internal class StoriesFlowCollector(
    private val viewModel: StoryViewModel,
) {
    suspend fun collect() =
        viewModel.flow.collectLatest {
            pageTrackingAction(viewModel)
        }
}

/** StoriesFlowCollector's step on each progress value: an ad page's progress goes to the ad tracker (PageTrackingAction). */
internal fun pageTrackingAction(viewModel: StoryViewModel) {
    PageTrackingAction(viewModel, null).invoke(null, null)
}
