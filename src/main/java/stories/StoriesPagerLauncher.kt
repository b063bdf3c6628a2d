package stories

import util.repeatWhileStarted

/**
 * Starts [StoriesPagerCollector] for a [StoriesFragment].
 *
 * @param fragment Stories fragment consuming playback signals.
 */

internal class StoriesPagerLauncher(
    private val fragment: StoriesFragment,
) {
    /** Runs [StoriesPagerCollector] through [repeatWhileStarted]. */
    suspend fun launch() = fragment.repeatWhileStarted { StoriesPagerCollector(fragment).collect() }
}
