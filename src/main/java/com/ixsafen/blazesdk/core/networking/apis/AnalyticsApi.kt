package com.ixsafen.blazesdk.core.networking.apis

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.analytics.models.AnalyticsEvent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface of the SDK's event audit endpoints, which take a batch of analytics events.
 */
internal interface AnalyticsApi {
    /** Sends events tracked with the user's ids. */
    @Keep
    @POST("track")
    suspend fun sendTrackEvents(
        @Query("ApiKey") apiKey: String,
        @Body trackEvents: List<AnalyticsEvent>,
    ): Response<Unit>

    /** Sends events tracked while do-not-track was on. */
    @Keep
    @POST("doNotTrack")
    suspend fun sendDoNotTrackEvents(
        @Query("ApiKey") apiKey: String,
        @Body trackEvents: List<AnalyticsEvent>,
    ): Response<Unit>
}
