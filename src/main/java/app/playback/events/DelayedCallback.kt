package app.playback.events

import app.state.PlayerState
import kotlinx.coroutines.delay

class DelayedCallback(
    private val callback: (PlayerState) -> Unit,
    private val state: PlayerState
) {
    suspend fun run() {
        // If the calling coroutine is cancelled during the 700 ms wait, callback is never invoked.
        delay(700L)
        callback(state)
    }
}
