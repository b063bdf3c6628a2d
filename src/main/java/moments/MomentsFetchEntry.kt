package moments

import api.result.LoadResult
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType

/**
 * fetchMoments as the SDK's entry points call it (app.blaze.PlayMomentsFlow): a null [orderType] takes the default
 * order, and [useOnlyPlaceHolderContent] marks content fetched for one play only (stored under its own key and not
 * recorded for the scheduled refetch, i.e. MomentsSource.fetchMoments' shouldStoreEntry).
 */
suspend fun MomentsSource.fetchMoments(
    dataSourceType: BlazeDataSourceType,
    orderType: OrderType?,
    maxItemsToFetch: Int?,
    entryId: String,
    useOnlyPlaceHolderContent: Boolean,
): LoadResult = fetchMoments(
    dataSourceType = dataSourceType,
    orderType = orderType ?: OrderType.MANUAL,
    maxItemsToFetch = maxItemsToFetch,
    entryId = entryId,
    shouldStoreEntry = useOnlyPlaceHolderContent,
)
