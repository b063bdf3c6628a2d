package moments

import api.result.LoadResult
import app.api.SdkApi
import app.blaze.di.NetworkProvider
import app.widget.MomentsInfo
import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import requests.RequestExecutor

/*
 * MomentsRepository's remote calls (MomentsByLabelFetch, MomentsByIdsFetch, MomentLikeUpdate) as
 * LoadResults (RequestExecutor / network.safeApiCall: the response body is the RemoteSuccess's
 * value), and the small helpers its lines name.
 */

/** The moments of a label expression, at most [limit] when given. */
internal suspend fun momentsByLabelFetch(limit: Int?, dataSourceType: BlazeDataSourceType, orderType: OrderType?): LoadResult =
    RequestExecutor.execute { MomentsByLabelFetch(limit, dataSourceType, orderType)() }

/** The moments of the ids that [dataSourceType] holds. */
internal suspend fun momentsByIdsFetch(orderType: OrderType?, dataSourceType: BlazeDataSourceType): LoadResult =
    RequestExecutor.execute { MomentsByIdsFetch(orderType, dataSourceType)() }

/** Sends whether the user likes the moment [momentId]. */
internal suspend fun momentLikeUpdate(momentId: String, isLiked: Boolean): LoadResult =
    RequestExecutor.execute { MomentLikeUpdate(momentId, isLiked)() }

/** The SDK's backend the moments requests go to (NetworkProvider's; null before the SDK starts). */
internal val MomentsRepository.apiService: SdkApi?
    get() = NetworkProvider.apiService

/** MomentsInfo (Java) with its parameters named, as the repository builds it. */
internal fun MomentsInfo(
    dataSource: BlazeDataSourceType,
    orderType: OrderType?,
    maxItemsToFetch: Int?,
    shouldOrderMomentsByReadStatus: Boolean,
): MomentsInfo = app.widget.MomentsInfo(dataSource, orderType, maxItemsToFetch, shouldOrderMomentsByReadStatus)

/** Sets the answer the user gave to this interaction. */
internal fun InteractionModel.setUserAnswer(answer: String?) {
    userAnswer = answer
}
