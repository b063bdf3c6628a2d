/*
 * Records one analytics event locally and then reports it to a listener. When BlazeSDK.doNotTrack
 * is set, the event's user is anonymized first and its JSON goes to the do-not-track table;
 * otherwise the JSON goes to the track table. Each insert runs in its own database transaction.
 * The event is then copied into a BlazeAnalyticsEvent and passed to
 * GlobalDelegates.onEventTriggered. The DAOs and analyticsApi are read once, when the object is
 * first initialized, and the send functions in this package reuse analyticsApi.
 */
package app.analytics4

import app.blaze.di.NetworkProvider
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.AnalyticsDoNotTrackLocal
import com.ixsafen.blazesdk.core.analytics.AnalyticsTrackLocal
import com.ixsafen.blazesdk.core.analytics.models.AnalyticsEvent
import com.ixsafen.blazesdk.core.analytics.models.BlazeAnalyticsEvent
import com.ixsafen.blazesdk.core.database.BlazeDatabase
import com.ixsafen.blazesdk.core.networking.apis.AnalyticsApi
import com.ixsafen.blazesdk.features.widgets.shared.GlobalDelegates
import java.util.Objects

internal object AnalyticsEventTracker {

    /**
     * These are resolved once at object initialization. If BlazeDatabase.instance() is null at
     * that moment, both DAOs stay null and every later track call skips storage.
     */
    val trackLocalDao = BlazeDatabase.instance()?.analyticsTrackDao
    val doNotTrackLocalDao = BlazeDatabase.instance()?.analyticsDoNotTrackDao
    /**
     * This is shared by sendTrackEvents and sendDoNotTrackEvents, which return null when it is
     * null.
     */
    val analyticsApi: AnalyticsApi? = NetworkProvider.analyticsApi

    suspend fun track(analyticsEvent: AnalyticsEvent) {
        // Evaluated, results unused.
        Objects.toString(analyticsEvent.event_action)
        BlazeSDK.doNotTrack
        analyticsEvent.toString()

        if (BlazeSDK.doNotTrack) {
            // The passed event is changed in place, so both the caller and the listener see the
            // anonymized user.
            analyticsEvent.user.external_user_id = null
            analyticsEvent.user.generated_user_id = "do_not_track"
        }

        // When asJsonString is null, nothing is stored, but the listener below is still invoked.
        analyticsEvent.asJsonString?.let {
            if (BlazeSDK.doNotTrack) {
                val local = AnalyticsDoNotTrackLocal(json = it)
                val dao = doNotTrackLocalDao
                if (dao != null) {
                    val locals = arrayOf(local)
                    // The cast to the concrete DAO type exposes database and insertAdapter. Any
                    // other implementation throws ClassCastException.
                    val daoImpl = dao as DoNotTrackDao
                    val database = daoImpl.database
                    database.assertNotSuspendingTransaction()
                    // endTransaction sits in finally, so an insert that throws leaves the
                    // transaction unmarked as successful but still ends it.
                    database.beginTransaction()
                    try {
                        daoImpl.insertAdapter.insert(locals)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            } else {
                // This mirrors the do-not-track branch, but uses the track table and its DAO.
                val local = AnalyticsTrackLocal(json = it)
                val dao = trackLocalDao
                if (dao != null) {
                    val locals = arrayOf(local)
                    val daoImpl = dao as TrackDao
                    val database = daoImpl.database
                    database.assertNotSuspendingTransaction()
                    database.beginTransaction()
                    try {
                        daoImpl.insertAdapter.insert(locals)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            }
        }

        // Pass the event on to the registered listener, if any.
        GlobalDelegates.onEventTriggered?.invoke(
            BlazeAnalyticsEvent(
                timestampUtc = analyticsEvent.timestamp_utc,
                timestampUserTimeZone = analyticsEvent.timestamp_user_tz,
                sdkVersion = analyticsEvent.sdk_version,
                sdkType = analyticsEvent.sdk_type,
                eventCategory = analyticsEvent.event_category,
                eventAction = analyticsEvent.event_action,
                user = analyticsEvent.user,
                referring = analyticsEvent.referring,
                story = analyticsEvent.story,
                widget = analyticsEvent.widget,
                moment = analyticsEvent.moment,
                ad = analyticsEvent.ad,
                interaction = analyticsEvent.interaction
            )
        )
    }
}
