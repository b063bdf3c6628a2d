/*
 * For story content, sets currentPageIndex to the shown page's position in pages (-1 if it is
 * absent) and saves the page id to the repository. Other content is skipped.
 */
package app.stories

import blaze.models.BlazePlayableItem as PlayableItem
import blaze.type.StoryContent

internal class StoryIndexUpdater(
    private val storyState: PlayableItem,
    private val viewModel: StoryViewModel,
) {
    suspend fun update() {
        (storyState.content as? StoryContent)?.let {
            it.story.currentPageIndex = it.story.pages.indexOf(it.page)
            viewModel.storiesRepository.updateCurrentPage(it.story, it.page.id)
        }
    }
}
