package com.ixsafen.blazesdk.features.stories

import com.ixsafen.blazesdk.features.stories.models.dto.StoriesResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The feed API's stories requests (part of app.api.SdkApi, which app.blaze.di.NetworkProvider
 * creates against the SDK's base URL), as app.stories2.FetchStoriesByLabelLambda and
 * FetchStoriesByIdsLambda call them: the stories of a label expression or of given ids, each sent
 * as dataSourceType (BlazeDataSourceType.stringRepresentation), in the given order.
 */
internal interface StoriesFeedApi {
    /** The stories of a label expression; [labelId] is the widget's maximum count of stories, when it has one. */
    @GET("{version}/Stories/Labels")
    suspend fun getStoriesByLabel(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String,
        @Query("maxItems") labelId: String?,
        @Query("dataSourceType") dataSourceType: String,
        @Query("orderType") orderType: String?,
        @Query("geoLocation") geoLocation: String?,
    ): Response<StoriesResponseDto>

    /** The stories of the given ids (dataSourceType holds them, comma separated). */
    @GET("{version}/Stories/Ids")
    suspend fun getStoriesByIds(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String,
        @Query("orderType") orderType: String?,
        @Query("dataSourceType") dataSourceType: String,
    ): Response<StoriesResponseDto>
}
