/*
 * Reacts to each StoriesEvent from the view model's state flow.
 */
package app.moments.player

import app.playback.events.InitialState
import app.playback.events.ReadyToPlayState
import app.playback.events.ReadyToPrepareUIState
import app.playback.events.StoriesEvent

class MomentItemHandler(private val fragment: MomentPlayerFragment) : suspend (StoriesEvent?) -> Unit {
  override suspend fun invoke(event: StoriesEvent?) {
    // Only a ReadyToPrepareUIState passes its playable to the fragment's updatePlayback; null and
    // every other event leave the fragment untouched.
    if (event is ReadyToPrepareUIState) {
      with(fragment) { fragment.updatePlayback(event.playable) }
    } else if (event !is InitialState) {
      event is ReadyToPlayState;
    }
  }
}
