package stories

import util.ViewFinder

class StoriesFlowCollector(private val fragment: StoriesFragment) {
    suspend operator fun invoke() {
        // Both the collection target and the list collector are bound to the same fragment.
        ViewFinder.collectWith(fragment, StoriesListCollector(fragment))
    }
}
