package app.playback.events

import blaze.models.Image
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlinx.coroutines.delay

/**
 * Progress of an image slide: every 160 ms adds 160 to [position] and publishes
 * `(position, rounded duration)` until the image's duration is passed, then publishes the full
 * duration as progress and requests the next item.
 */
class PlaybackTimeTicker(
  private val item: Image,
  private val position: Ref.LongRef,
  private val player: PlaybackViewModel
) : suspend () -> Unit {

  override suspend fun invoke() = tick()

  suspend fun tick() {
    // Rounded only for publishing, e.g. 2999.6 becomes 3000; the loop compares against the
    // unrounded duration.
    val h = item.duration.roundToLong()
    // A position already past the duration skips the loop and finishes at once.
    if (position.element <= item.duration) {
      delay(160L)
      while (true) {
        // Published before the check, so duration 1000 from 0 publishes 160, 320 … 960, then 1120.
        position.element += 160L
        player.progressState.value = Pair(position.element, h)
        if (position.element > item.duration) {
          break
        }
        delay(160L)
      }
    }
    // The final progress uses the player's duration, not the image's.
    val k2 = player.duration
    val k3 = player.duration
    player.progressState.value = Pair(k2, k3)
    player.playCommands.value = SeekDirection.NEXT
  }
}
