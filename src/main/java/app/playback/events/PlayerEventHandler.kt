package app.playback.events

import states.StoryEvent
import states.PlayerState as StoryState
import blaze.models.Video

/**
 * Player callback whose argument depends on [variant]: 0 forwards a [StoryEvent] when the current
 * item is a video, 1 records a start when the flag is set, otherwise publishes a [StoryState];
 * the last two then refresh the controls.
 */
class PlayerEventHandler(model: PlaybackViewModel, private val variant: Int) :
    Function1<Any?, Unit> {
    private val player: PlaybackViewModel = model

    override fun invoke(o: Any?) {
        when (variant) {
            0 -> {
                // The argument type must match the variant, or the cast throws ClassCastException.
                val reason = o as StoryEvent
                val playable = player.currentPlayable
                // With no current playable, or one that is not a video, the event is dropped.
                if (playable?.content is Video) player.seekCommands.value = reason
            }
            1 -> {
                // False never clears hasStarted, but the controls are refreshed either way.
                if (o as Boolean) player.hasStarted.set(true)
                player.updateControls()
            }
            else -> {
                val state = o as StoryState
                player.playbackState.value = state
                player.updateControls()
            }
        }
    }
}
