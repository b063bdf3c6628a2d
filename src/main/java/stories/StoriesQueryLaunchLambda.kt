/*
 * Watches the view model's playback state inside r0 and moves the fragment to a story only for
 * ReadyToPrepareUIState.
 */
package stories

import flows.awaitCollect as H
import app.playback.events.InitialState
import app.playback.events.ReadyToPlayState
import app.playback.events.ReadyToPrepareUIState
import util.repeatWhileStarted as r0

internal class StoriesQueryLaunchLambda(private val viewModel: StoriesFragment) {
    suspend operator fun invoke() {
        viewModel.r0 {
            // The when covers each listed state, but only one branch does any work; the others
            // leave the fragment unchanged.
            viewModel.storiesViewModel.state.H { playbackState ->
                when (playbackState) {
                    is ReadyToPrepareUIState -> {
                        // The playable carried by the state picks which story the fragment
                        // advances to.
                        viewModel.advanceToStory(playbackState.playable)
                    }
                    is InitialState -> {
                    }
                    is ReadyToPlayState -> {
                    }
                    // The view model's state starts as InitialState and is never null in use.
                    null -> {
                    }
                }
            }
        }
    }
}
