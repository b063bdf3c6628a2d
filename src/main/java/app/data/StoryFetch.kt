package app.data

import api.result.LoadResult
import com.ixsafen.blazesdk.features.stories.StoriesRepositoryImpl
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType

/**
 * The repository's fetch in the form the single-story player calls it (StoryAdInserter): the
 * stories of [dataSourceId] in [filter]'s order (manual order when null), stored under [storyId]
 * as their key, with no limit. [forceRefresh] skips saving the request for the widgets' later
 * refetch, since a story opened by id is fetched again whenever it is opened.
 */
internal suspend fun StoriesRepositoryImpl.fetchStories(
    dataSourceId: BlazeDataSourceType,
    filter: OrderType?,
    storyId: String,
    forceRefresh: Boolean,
): LoadResult = fetchStories(dataSourceId, filter ?: OrderType.MANUAL, null, storyId, forceRefresh)
