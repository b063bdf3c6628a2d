/*
 * Follows widget updates from the repository and reapplies the display limit for each update;
 * collectLatest cancels an unfinished pass once a newer update arrives.
 */
package app.stories.loader

import app.moments.CollectorWrapper
import kotlinx.coroutines.flow.collectLatest

internal class CollectStoriesLambda(private val viewModel: StoryWidgetViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        CollectorWrapper(viewModel.repository.widgetUpdatesFlow, viewModel, 8)
            .collectLatest(ApplyWidgetLimitLambda(viewModel) as suspend (Any?) -> Unit)
    }
}
