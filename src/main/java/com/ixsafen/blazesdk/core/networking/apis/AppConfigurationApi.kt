package com.ixsafen.blazesdk.core.networking.apis

import androidx.annotation.Keep

import com.ixsafen.blazesdk.features.appconfiguration.AppConfigurationsDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface defining the Retrofit API for fetching app configuration settings.
 */
internal interface AppConfigurationApi {
    /**
     * Fetches the app configuration settings.
     *
     * @param version The API version to use for the request, with a default value of "v1.3".
     * @param apiKey The API key required to authenticate the request and access the app configuration.
     * @param clientPlatform The platform of the client, with a default value of "Android".
     * @return A [Response] containing [AppConfigurationsDto] if the request is successful.
     */
    @Keep
    @GET("{version}/AppConfigurations")
    suspend fun getAppConfiguration(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String,
        @Query("clientPlatform") clientPlatform: String = "Android",
    ): Response<AppConfigurationsDto>
}
