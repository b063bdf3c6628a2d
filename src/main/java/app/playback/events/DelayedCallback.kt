package app.playback.events

import states.PlayerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class DelayedCallback(
    private val callback: (PlayerState) -> Unit,
    private val state: PlayerState
) : suspend (CoroutineScope) -> Unit {

    /** The form the player-state listener launches: continuation is unused. */
    constructor(
        callback: (PlayerState) -> Unit,
        state: PlayerState,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : this(callback, state)

    /** Launched on the SDK's background scope; the callback touches the player, so it runs on main. */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { run() }

    suspend fun run() {
        // If the calling coroutine is cancelled during the 700 ms wait, callback is never invoked.
        delay(700L)
        callback(state)
    }
}
