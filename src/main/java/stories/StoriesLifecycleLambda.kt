/*
 * Collects the groups flow through flowWithLifecycle only while the fragment is at least started,
 * sending each value to StoriesLifecycleHandler.
 */
package stories

import androidx.lifecycle.flowWithLifecycle as D

internal class StoriesLifecycleLambda(private val viewModel: StoriesFragment) {
    suspend operator fun invoke() {
        val lifecycle = viewModel.lifecycle
        viewModel.storiesViewModel.groupsFlow.D(lifecycle).collect(
            StoriesLifecycleHandler(viewModel, 1)
        )
    }
}
