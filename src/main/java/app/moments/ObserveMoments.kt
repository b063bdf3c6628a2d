/*
 * Forwards each expiry-times value to the view model, suspending while the collection runs.
 */
package app.moments

import flows.awaitCollect

class ObserveMoments(
    private val viewModel: MomentsViewModel
) {

    suspend fun observe() {
        viewModel.repository
            .expiryTimesRef
            .awaitCollect {
                viewModel.handleEvent(it)
            }
    }
}
