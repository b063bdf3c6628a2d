package app.stories2

import api.result.LoadResult
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType

/**
 * The stories SDK's stories source (StoriesRepositoryImpl): loads a widget's stories from the feed
 * API for a data source (labels or story ids) and keeps them under the widget's id.
 */
interface StoriesRepository {
    /**
     * Fetches the data source's stories for [widgetId]; a success carries the widget's stories. The
     * request is saved for a later refetch unless [skipSaveInfo].
     */
    suspend fun fetchStories(
        dataSource: BlazeDataSourceType,
        orderType: OrderType?,
        limit: Int?,
        widgetId: String,
        skipSaveInfo: Boolean = false,
    ): LoadResult
}
