/*
 * Inside the fragment's r0 block, applies H to the view model's loading flow, with a
 * StoriesLoadLambda as handler.
 */
package stories

import flows.awaitCollect as H
import util.repeatWhileStarted as r0

internal class StoriesLaunchLambda(private val viewModel: StoriesFragment) {
    suspend operator fun invoke() {
        viewModel.r0 {
            viewModel.storiesViewModel.loading.H(StoriesLoadLambda(viewModel))
        }
    }
}
