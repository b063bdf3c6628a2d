package app.playback.events

import states.PlayerState as StoryState

/**
 * `() -> Unit` callback chosen by [variant]: 0 publishes the full duration as progress and marks
 * the item's playback as ended, otherwise sets the loading flag.
 */
class PlaybackEndedAction(model: PlaybackViewModel, private val variant: Int) : () -> Unit {
  private val player: PlaybackViewModel = model

  override fun invoke() = dispatchAction()

  fun dispatchAction() {
    // Any variant other than 0 only sets the loading flag.
    when (variant) {
      0 -> {
        // Progress is set to (duration, duration) before the ended state is published.
        player.progressState.value = Pair(player.duration, player.duration)
        val f = StoryState.STATE_MEDIA_ITEM_PLAYBACK_ENDED
        player.playbackState.value = f
      }
      else -> {
        player.loadingState.value = true
      }
    }
  }
}
