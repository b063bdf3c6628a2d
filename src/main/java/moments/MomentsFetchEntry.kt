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

/**
 * fetchMoments as moments.MomentsPrepareAndReport (the SDK's prepare) calls it: [limit] caps the items fetched, and
 * [broadcastModifiedLookupId] is the entry the moments are kept under, whose changes the repository announces; without
 * one they go under the data source's prepared entry, where app.blaze.PlayMomentsFlow plays prepared moments from.
 */
@JvmName("fetchMomentsToPrepare")
suspend fun MomentsSource.fetchMoments(
    dataSourceType: BlazeDataSourceType,
    orderType: OrderType?,
    limit: Int?,
    broadcastModifiedLookupId: String?,
    shouldOrderMomentsByReadStatus: Boolean,
): LoadResult = fetchMoments(
    dataSourceType = dataSourceType,
    orderType = orderType ?: OrderType.MANUAL,
    maxItemsToFetch = limit,
    entryId = broadcastModifiedLookupId ?: (dataSourceType.stringRepresentation + "prepare"),
    shouldOrderMomentsByReadStatus = shouldOrderMomentsByReadStatus,
)
