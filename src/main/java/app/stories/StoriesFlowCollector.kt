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
