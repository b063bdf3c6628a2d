package app.playback.events

import blaze.models.BlazePlayableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import player.PlayerHolder
import kotlin.coroutines.Continuation

/**
 * Follows a video page while the player plays it: every [INTERVAL_MS] it hands the player's
 * position and the video's duration (both in ms) to [callback], as long as the player is at
 * [playable] and knows the duration. Runs until its job is cancelled (a new page or the release).
 * The player is read on the main thread, where it lives.
 */
class LoadSourcesTask(
    private val binding: PlayerHolder,
    private val playable: BlazePlayableItem,
    private val callback: (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            while (isActive) {
                val player = binding.player
                val duration = player.duration
                if (binding.holder.currentItem?.id == playable.id && duration > 0) {
                    callback(player.currentPosition, duration)
                }
                delay(INTERVAL_MS)
            }
        }
    }

    private companion object {
        const val INTERVAL_MS = 100L
    }
}
