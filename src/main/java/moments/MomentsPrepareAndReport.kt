/*
 * Loads moments ordered by read status and reports the outcome through the callback as a
 * BlazeResult. Success gives a count message and failure gives a fixed error.
 */
package moments

import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import api.result.Failure
import api.result.RemoteSuccess

internal class MomentsPrepareAndReport(
    private val dataSourceType: BlazeDataSourceType,
    private val orderType: OrderType?,
    private val limit: Int?,
    private val lookupKey: String?,
    private val callback: (BlazeResult<String>) -> Unit,
) {
    suspend operator fun invoke() {
        // lookupKey is passed as broadcastModifiedLookupId, and read-status ordering is always on
        // here.
        val source = MomentsRepository.fetchMoments(
            dataSourceType = dataSourceType,
            orderType = orderType,
            limit = limit,
            broadcastModifiedLookupId = lookupKey,
            shouldOrderMomentsByReadStatus = true
        )

        if (source is RemoteSuccess) {
            // Success reports the list size, so 7 items gives "Items fetched = 7". A result that
            // is neither RemoteSuccess nor Failure triggers no callback.
            val items = source.value as List<*>
            callback.invoke(BlazeResult.Success(value = "Items fetched = " + items.size))
        }
        if (source is Failure) {
            callback.invoke(
                BlazeResult.Error(
                    message = "Failed To prepare moments"
                )
            )
        }
    }
}
