package app.data

import app.moments.player.MomentPlayerFragment
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import feedback.HapticFeedback
import gestures.StoryGestureListener

/**
 * The gestures that leave the moments player (its vertical pager's RecyclerView watches for them,
 * see attachLayoutManager): a fling past the last moment skips out, a downward fling on the first
 * one swipes the player away. Both give a haptic tick first, as the story player does.
 */
class DataSource(private val fragment: MomentPlayerFragment) : StoryGestureListener {
    override fun onSkip() {
        fragment.context?.let { HapticFeedback.vibrate(it) }
        fragment.exitPlayer(EventExitTrigger.SKIP)
    }

    override fun onSwipe() {
        fragment.context?.let { HapticFeedback.vibrate(it) }
        fragment.exitPlayer(EventExitTrigger.SWIPE)
    }
}
