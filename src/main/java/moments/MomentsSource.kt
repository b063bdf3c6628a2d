package moments

import api.result.LoadResult
import braze.UserActivityInteraction
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

/**
 * Where the SDK's moments come from (MomentsRepository is the one source): fetches per entry, the
 * like/interaction updates, each entry's assets expiry time, and the entryIds whose moments changed.
 * [INSTANCE] is the source the SDK reads (SdkSingletons.momentsSource).
 */
interface MomentsSource {
    suspend fun fetchMoments(
        dataSourceType: BlazeDataSourceType,
        orderType: OrderType = OrderType.MANUAL,
        maxItemsToFetch: Int? = null,
        entryId: String,
        shouldStoreEntry: Boolean = false,
        shouldOrderMomentsByReadStatus: Boolean = false,
    ): LoadResult

    /** Fetches again every entry stored as pending. */
    suspend fun refetchPending()

    suspend fun updateMomentLike(entryId: String?, momentId: String, isLiked: Boolean): LoadResult

    suspend fun updateInteractions(interactions: List<UserActivityInteraction>)

    /** The assets expiry time per entryId. */
    val expiryTimesRef: StateFlow<Map<String, Date?>>

    /** The entryIds whose moments changed. */
    val updates: SharedFlow<String>

    companion object {
        @JvmField
        val INSTANCE: MomentsSource = MomentsRepository

        /** [source]'s fetchMoments; a null order type or item limit takes the default. */
        suspend fun fetch(
            source: MomentsSource,
            dataSourceType: BlazeDataSourceType,
            orderType: OrderType?,
            maxItemsToFetch: Int?,
            entryId: String,
            shouldStoreEntry: Boolean,
            shouldOrderMomentsByReadStatus: Boolean,
        ): LoadResult = source.fetchMoments(
            dataSourceType = dataSourceType,
            orderType = orderType ?: OrderType.MANUAL,
            maxItemsToFetch = maxItemsToFetch,
            entryId = entryId,
            shouldStoreEntry = shouldStoreEntry,
            shouldOrderMomentsByReadStatus = shouldOrderMomentsByReadStatus,
        )
    }
}
