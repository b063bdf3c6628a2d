package moments

import com.ixsafen.blazesdk.features.moments.models.dto.MomentsResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The feed API's moments requests (part of app.api.SdkApi, which app.blaze.di.NetworkProvider
 * creates against the SDK's base URL), as MomentsByLabelFetch, MomentsByIdsFetch and
 * MomentLikeUpdate call them: the moments of a label expression or of given ids (each sent as
 * dataSourceType, BlazeDataSourceType.stringRepresentation), in the given order, and the user's
 * like of a moment.
 */
internal interface MomentsApi {
    /** The moments of a label expression; [limit] is the widget's maximum count of moments, when it has one. */
    @GET("{version}/Moments/Labels")
    suspend fun getMomentsByLabel(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String,
        @Query("maxItems") limit: String?,
        @Query("dataSourceType") dataSource: String,
        @Query("orderType") orderType: String?,
        @Query("geoLocation") geoLocation: String?,
    ): Response<MomentsResponseDto>

    /** The moments of the given ids (dataSourceType holds them, comma separated). */
    @GET("{version}/Moments/Ids")
    suspend fun getMomentsByIds(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String,
        @Query("orderType") orderType: String?,
        @Query("dataSourceType") dataSource: String,
    ): Response<MomentsResponseDto>

    /** Sets whether the user likes the moment [momentId]. */
    @POST("{version}/Moments/{momentId}/Like")
    suspend fun updateMomentLike(
        @Path("version") version: String = "v1.3",
        @Path("momentId") momentId: String,
        @Query("ApiKey") apiKey: String,
        @Query("liked") liked: Boolean,
    ): Response<Unit>
}
