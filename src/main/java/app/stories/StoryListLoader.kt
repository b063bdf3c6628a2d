/*
 * Rebuilds the view model's story groups from the widget stories cached for its analytics source.
 * Each story is converted to a UI model, and the list is passed with the ads config type to
 * updateGroupsWithAds.
 */
package app.stories

import app.decoder.AbstractValueDecoder
import app.decoder.AbstractValueDecoder.Companion.toStoryUiModel
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType

internal class StoryListLoader(
    private val viewModel: StoryViewModel,
    private val adsConfigType: BlazeStoriesAdsConfigType,
) {
    suspend fun load() {
        viewModel.updateGroupsWithAds(
            viewModel.storiesRepository.getWidgetStories(viewModel.analyticsSource)
                .map { it.toStoryUiModel() },
            adsConfigType,
        )
    }
}
