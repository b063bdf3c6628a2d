package com.ixsafen.blazesdk.core.networking.apis

import androidx.annotation.Keep

import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.networking.annotations.AuthNeeded

import app.activity.model.UserActivityRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for handling user activity-related API endpoints.
 */
internal interface UserActivityApi {
    /**
     * Fetches user activity data from the server.
     * This endpoint requires authentication.
     *
     * @param version The API version to use for the request. If not provided, a default version is used.
     * @param apiKey The API key required for authentication. If not provided, the SDK's API key is used.
     * @param userId User session ID required to identify the user.
     * @return A [Response] containing a `Any` representing the user activity data.
     */
    @Keep
    @AuthNeeded
    @GET("{version}/UserActivity")
    suspend fun getUserActivity(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String = BlazeSDK.apiKey,
        @Query("userId") userId: String,
    ): Response<Any>

    /**
     * Posts user activity data to the server.
     * This endpoint requires authentication.
     *
     * @param version The API version to use for the request. If not provided, a default version is used.
     * @param apiKey The API key required for authentication. If not provided, the SDK's API key is used.
     * @param userActivityRequest The request body containing the user activity data to be posted.
     * @return A [Response] without body content.
     */
    @Keep
    @AuthNeeded
    @POST("{version}/UserActivity")
    suspend fun postUserActivity(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String = BlazeSDK.apiKey,
        @Body userActivityRequest: UserActivityRequest,
    ): Response<Unit>
}
