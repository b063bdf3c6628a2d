package stories

import ui.stats.H
import app.playback.events.InitialState
import app.playback.events.ReadyToPlayState
import app.playback.events.ReadyToPrepareUIState
import uq.r0

internal class StoriesQueryLaunchLambda(private val viewModel: StoriesFragment) {
    suspend operator fun invoke() {
        viewModel.r0 {
            viewModel.storiesViewModel.state.H { playbackState ->
                when (playbackState) {
                    is ReadyToPrepareUIState -> {
                        // Only ReadyToPrepareUIState moves the fragment to a story; InitialState
                        // and ReadyToPlayState are matched but do nothing here.
                        StoriesFragment.advanceToStory(viewModel, playbackState.playable)
                    }
                    is InitialState -> {
                    }
                    is ReadyToPlayState -> {
                    }
                }
            }
        }
    }
}
