/*
 * Runs a new StoriesListCollector inside fragment.repeatWhileStarted, passing the block's
 * receiver.
 */
package stories

import util.ViewFinder
import util.repeatWhileStarted

internal class StoriesFlowCollector(private val fragment: StoriesFragment) {
    suspend operator fun invoke() {
        fragment.repeatWhileStarted { StoriesListCollector(fragment)(this) }
    }
}
