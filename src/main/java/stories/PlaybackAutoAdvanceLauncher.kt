package stories

import util.repeatWhileStarted

/**
 * Starts [PlaybackAutoAdvanceHandler] for a [StoriesFragment].
 *
 * @param fragment Stories fragment consuming playback signals.
 * @param playing Flag passed on to [PlaybackAutoAdvanceHandler].
 */

internal class PlaybackAutoAdvanceLauncher(
    private val fragment: StoriesFragment,
    private val playing: Boolean,
) {
    /** Runs [PlaybackAutoAdvanceHandler] through [repeatWhileStarted]. */
    suspend fun launch() {
        // Each run builds a new handler, always with the playing value this launcher was created
        // with.
        fragment.repeatWhileStarted { PlaybackAutoAdvanceHandler(fragment, playing).handle() }
    }
}
