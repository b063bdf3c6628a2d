package requests

import app.stories2.FetchStoriesByIdsLambda
import app.stories2.FetchStoriesByLabelLambda
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import retrofit2.Response

/**
 * The feed API's story requests (through NetworkProvider's service): by label expression or by
 * story ids. Each gives the raw response, or null while the SDK has no service.
 */
object StoriesApi {
    suspend fun getStoriesByLabels(limit: Int?, dataSource: BlazeDataSourceType, orderType: OrderType?): Response<*>? =
        FetchStoriesByLabelLambda(limit, dataSource, orderType)()

    suspend fun getStoriesByIds(orderType: OrderType?, dataSource: BlazeDataSourceType): Response<*>? =
        FetchStoriesByIdsLambda(orderType, dataSource)()
}
