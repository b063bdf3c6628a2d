/*
 * Requests moments from MomentsRepository.apiService by data source and order type and returns the
 * raw response, or null when the service is not set.
 */
package moments

import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import retrofit2.Response

internal class MomentsByIdsFetch(
    private val orderType: OrderType?,
    private val dataSourceType: BlazeDataSourceType,
) {
    suspend operator fun invoke(): Response<*>? {
        val service = MomentsRepository.apiService ?: return null
        val apiKey = BlazeSDK.apiKey
        // A null order type is passed on as a null value rather than as a default order.
        val orderType = orderType?.value
        val dataSource = dataSourceType.stringRepresentation
        return service.getMomentsByIds(
            apiKey = apiKey,
            orderType = orderType, dataSource = dataSource
        )
    }
}
