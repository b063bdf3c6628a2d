package helpers

import androidx.lifecycle.Lifecycle
import stories.StoriesFragment

/** Player actions the stories player's event handlers share. */
internal object StoryHelpers {
    /**
     * Playback stalled before it started (the player's playback event says false): sets the view
     * model's playback active again, while the fragment is resumed (it pauses playback itself
     * otherwise).
     */
    @JvmStatic
    fun resume(fragment: StoriesFragment) {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragment.storiesViewModel.setPlaybackActive(true)
        }
    }
}
