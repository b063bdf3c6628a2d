/*
 * Opens the story named by initialStoryId. The copy cached for the view model's analytics source
 * is used when present; otherwise the story is fetched by id with forceRefresh set. Both paths end
 * in StoryViewModel.openStory with the same data source and default ads type. A null id makes
 * insert do nothing, and a failed or empty fetch becomes a RuntimeException.
 */
package app.stories

import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import api.result.ErrorCategory
import api.result.ErrorCode
import api.result.ErrorFactory
import api.result.Failure
import api.result.RemoteSuccess
import app.data.fetchStories
import app.blaze.di.SdkSingletons

internal class StoryAdInserter(
    private val initialStoryId: String?,
    private val storiesViewModel: StoryViewModel,
    private val dataSourceId: String,
    private val defaultAdsType: BlazeStoriesAdsConfigType,
) {
    suspend fun insert() {
        val defaultStoryId = initialStoryId ?: return
        val cachedStories =
            storiesViewModel.storiesRepository.getWidgetStories(storiesViewModel.analyticsSource)
        // If a story matching initialStoryId is stored for sourceKey, that one is opened.
        val cachedStory = cachedStories.firstOrNull { it.id == defaultStoryId }
        if (cachedStory != null) {
            StoryViewModel.openStory(
                storiesViewModel = storiesViewModel,
                story = cachedStory,
                dataSourceId = dataSourceId,
                defaultAdsType = defaultAdsType,
            )
        } else {
            // On a cache miss, the SDK-wide repository is queried, not the view model's, using an
            // Ids source that holds only this id.
            val result = SdkSingletons.storiesRepository.fetchStories(
                dataSourceId =
                    BlazeDataSourceType.Ids(listOf(defaultStoryId)),
                filter = null,
                storyId = defaultStoryId,
                forceRefresh = true,
            )
            if (result is RemoteSuccess) {
                // The value is checked at runtime to be a list whose first element is a
                // StoryModel. An empty list or any other type raises a no-available-content error.
                val story = (result.value as? List<*>)?.firstOrNull() as? StoryModel
                    ?: throw RuntimeException(
                        ErrorFactory.create(
                            ErrorCategory.PLAYER,
                            ErrorCode.NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE,
                        ).toString(),
                    )
                StoryViewModel.openStory(
                    storiesViewModel = storiesViewModel,
                    story = story,
                    dataSourceId = dataSourceId,
                    defaultAdsType = defaultAdsType,
                )
            }
            // A result that is neither RemoteSuccess nor Failure falls through, and nothing is
            // opened.
            if (result is Failure) {
                throw RuntimeException(result.message, result.cause)
            }
        }
    }
}
