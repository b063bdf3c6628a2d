/*
 * Reacts to each value of the view model's progress flow. COMPLETED advances to the next moment,
 * ACTIVATED acts on the current playable, and CANCELLED or Loading values do nothing.
 */
package app.moments2

import blaze.type.AdContent
import app.content.MomentsContent
import ui.stats.StatsUiUtils

suspend fun collectMomentsFlow(
    viewModel: MomentsPlaylistViewModel
) {
    StatsUiUtils.awaitCollect(viewModel.progressFlow) { p ->
        when (p) {
            ProgressValue.CANCELLED  -> {}
            ProgressValue.COMPLETED  -> viewModel.nextMoment()
            ProgressValue.ACTIVATED  -> {
                // MomentsContent is marked viewed and AdContent records an impression; a null
                // playable or type, or any other content, is ignored.
                viewModel.getCurrentPlayable()?.type?.let { type ->
                    when (type) {
                        is MomentsContent ->
                            viewModel.markMomentViewed()
                        is AdContent ->
                            viewModel.trackAdImpression()
                    }
                }
            }
            is ProgressValue.Loading -> Unit
        }
    }
}
