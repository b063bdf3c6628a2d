/*
 * Forwards each progress and elapsed pair from the view model to the adapter's current pager item,
 * converting both values to Long first.
 */
package stories

import flows.awaitCollect as H
import kotlinx.coroutines.CoroutineScope

internal class StoriesListCollector(private val viewModel: StoriesFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.storiesViewModel.progress.H { (progress, elapsed) ->
            val progressLong = progress.toLong()
            val elapsedLong = elapsed.toLong()
            val binding = viewModel.binding
            // Nothing is updated while the binding is null, since the pager's current item is
            // needed.
            if (binding != null) {
                val initialPage = StoriesFragment.INITIAL_STORY_GROUP_POSITION
                // Values arriving while the current page is not selected, or while the adapter is
                // null, are dropped rather than kept.
                if (viewModel.isCurrentPageSelected()) {
                    viewModel.adapter?.updateStoryProgressIfActive(
                        binding.viewPager.currentItem,
                        progressLong,
                        elapsedLong
                    )
                }
            }
        }
    }
}
