package stories

import ui.stats.H
import uq.r0

/**
 * Holds the fragment whose storiesViewModel.loading is handed to StoriesLoadLambda.
 */
internal class StoriesLaunchLambda(private val viewModel: StoriesFragment) {
    suspend operator fun invoke() {
        viewModel.r0 {
            viewModel.storiesViewModel.loading.H(StoriesLoadLambda(viewModel))
        }
    }
}
