/*
 * Builds a suspend stories request filtered by order type and data source; a null order type is
 * sent as null.
 */
package app.stories2

import app.blaze.di.NetworkProvider
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import retrofit2.Response

// Requests stories by ids; returns null when no API service is available.
class FetchStoriesByIdsLambda(
    private val orderType: OrderType?,
    private val dataSourceType: BlazeDataSourceType
) {
    suspend operator fun invoke(): Response<*>? {
        // A missing service yields null instead of a failed call, so callers must handle a null
        // response.
        val service = NetworkProvider.apiService ?: return null
        return service.getStoriesByIds(
                apiKey = BlazeSDK.apiKey,
                orderType = orderType?.value,
                dataSourceType = dataSourceType.stringRepresentation
        )
    }
}
