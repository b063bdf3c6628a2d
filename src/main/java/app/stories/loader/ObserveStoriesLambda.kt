package app.stories.loader

import kotlinx.coroutines.flow.collectLatest

internal class ObserveStoriesLambda(private val viewModel: StoryWidgetViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // collectLatest cancels an unfinished check when a newer emission arrives.
        viewModel.repository.storiesFlow
            .collectLatest(ExpiredTimestampCheck(viewModel))
    }
}
