package app.stories

import blaze.models.BlazePlayableItem
import blaze.type.StoryContent
import com.ixsafen.blazesdk.features.stories.StoriesRepositoryImpl

/**
 * Records that a story page was viewed, when the player moves to it (StoryViewModel.navigateToStory).
 * The repository marks the page seen in the cached widgets and stores it as an unsynced view, which
 * the view sync job (UnsyncedViewsSync) sends to the server in batches. Ad playables are not recorded.
 */
internal object StoryViewsManager {
    suspend fun sendStoryViewRequest(playable: BlazePlayableItem, storiesRepository: StoriesRepositoryImpl) {
        val content = playable.type as? StoryContent ?: return
        storiesRepository.markPageAsSeen(content.story, content.page.id)
    }
}
