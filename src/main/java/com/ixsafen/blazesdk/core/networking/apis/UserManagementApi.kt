package com.ixsafen.blazesdk.core.networking.apis

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.networking.annotations.AuthRefreshCall
import com.ixsafen.blazesdk.core.user_management.models.requests.UserManagementExternalIdRequest
import com.ixsafen.blazesdk.core.user_management.models.requests.UserManagementRefreshTokenRequestNew
import com.ixsafen.blazesdk.core.user_management.models.responses.UserManagementResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API interface for managing user-related operations through HTTP calls.
 */
internal interface UserManagementApi {
    /**
     * Initializes user management with the given request payload.
     *
     * @param version The version of the API.
     * @param apiKey The API key used for authorization.
     * @param userManagementExternalIdRequest The request payload for initializing user management.
     * @return A response wrapping the user management data or error information.
     */
    @Keep
    @AuthRefreshCall
    @POST("{version}/UserManagement")
    suspend fun initUserManagement(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String,
        @Body userManagementExternalIdRequest: UserManagementExternalIdRequest,
    ): Response<UserManagementResponse>

    /**
     * Refreshes the user management token with the given refresh token.
     *
     * @param version The version of the API.
     * @param apiKey The API key used for authorization.
     * @param userManagementRefreshTokenRequestNew The request payload for refreshing the token.
     * @return A response wrapping the refreshed user management token or error information.
     */
    @Keep
    @AuthRefreshCall
    @PUT("{version}/UserManagement")
    suspend fun refreshToken(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String,
        @Body userManagementRefreshTokenRequestNew: UserManagementRefreshTokenRequestNew,
    ): Response<UserManagementResponse>

}
