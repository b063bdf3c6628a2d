package app.moments

import moments.MomentsRepository
import flows.awaitCollect

/**
 * Collects the repository updates that match the view model's filter.
 */
class LoadHubLambda(val viewModel: MomentsViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        // The value repository() returns is not used; updates are read from
        // MomentsRepository.updates.
        viewModel.repository
        val flow = MomentsRepository.updates
        val capture = CollectorWrapper(flow, viewModel, 0)
        val collector = MatchInfoState(viewModel, null)
        capture.awaitCollect(collector)
    }
}
