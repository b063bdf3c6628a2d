/*
 * Watches the repository's expiry map of string keys to optional dates, running an expiry check
 * per emission and cancelling any unfinished one.
 */
package app.stories.loader

import kotlinx.coroutines.flow.collectLatest
import java.util.Date

internal class ObserveStoriesLambda(private val viewModel: StoryWidgetViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.repository.expiryStateAlias
            .collectLatest(ExpiredTimestampCheck(viewModel, null) as suspend (HashMap<String, Date?>) -> Unit)
    }
}
