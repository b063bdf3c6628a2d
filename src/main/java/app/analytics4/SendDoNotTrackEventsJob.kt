/*
 * Sends a batch of do-not-track events with BlazeSDK.apiKey, yielding null when no analytics API
 * is available.
 */
package app.analytics4

import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.models.AnalyticsEvent

internal suspend fun sendDoNotTrackEvents(trackEvents: List<AnalyticsEvent>) =
    AnalyticsEventTracker.analyticsApi?.sendDoNotTrackEvents(apiKey = BlazeSDK.apiKey, trackEvents = trackEvents)
