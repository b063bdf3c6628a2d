package app.analytics3

import android.app.Application
import app.analytics.AnalyticsConstants
import app.analytics4.AnalyticsEventTracker
import app.blaze.di.NetworkProvider
import app.network.AuthSessionManager
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import com.ixsafen.blazesdk.core.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsReferring
import com.ixsafen.blazesdk.core.database.BlazeDatabase
import com.ixsafen.blazesdk.core.networking.apis.AnalyticsApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SDKPreferencesManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.EventAuditRoutes
import stubs.server.SdkRoutes
import stubs.server.StandInServer

/**
 * A story event as the players build it (AnalyticsEventBuilder: the SDK's version and type, the session, the device,
 * the stored external user id, the referring widget) goes through AnalyticsEventTracker.track into analytics_track,
 * and the sync job sends it on to the event audit stand-in. (Harness as in app.analytics.EventTablesSyncTest; its own
 * instrumented packages give it a sandbox of its own, so the tracker it fixes is not the one that test holds.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.analytics4", "app.analytics3"])
class StoryEventBuilderTest {
    @Test
    fun builtStoryEventIsStoredThenSent() {
        val audit = java.net.URI(NetworkProvider.auditBaseUrl)
        // With a local fixed audit address, the server takes that port, so a tracker bound to it
        // in an earlier test still reaches this server; otherwise any free port is used.
        val server = if (audit.host == "127.0.0.1") StandInServer.start(audit.port) else StandInServer.start()
        try {
            val app = RuntimeEnvironment.getApplication() as Application
            BlazeSDK.application = app
            BlazeSDK.apiKey = SdkRoutes.API_KEY
            NetworkProvider.analyticsRetrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/eventaudit/")
                .addConverterFactory(GsonConverterFactory.create()).build()
            NetworkProvider.analyticsApi = NetworkProvider.createAnalyticsApi() as AnalyticsApi?
            EventAuditRoutes.received.clear()
            SDKPreferencesManager.preferences // opens the SDK's settings, which AuthSessionManager reads
            // This id must appear as external_user_id in the stored request checked below.
            AuthSessionManager.saveExternalUserId("fan-7")
            val db = BlazeDatabase.instance()!!
            // Room refuses database work on the main thread, so the inserts run on the IO
            // dispatcher.
            runBlocking(Dispatchers.IO) {
                // Emptying the table first makes the oldest row this test's event and the row
                // count exactly trackLimit.
                db.openHelper.writableDatabase.execSQL("DELETE FROM analytics_track")
                repeat(AnalyticsConstants.trackLimit) {
                    // The $default form supplies defaults for the omitted arguments, and the last
                    // argument is the default-argument mask that marks them.
                    val event = AnalyticsEventBuilder.`createEvent$default`(AnalyticsEventBuilder(), EventActionName.STORY_START,
                        EventCategoryType.STORY, AnalyticsPropsReferring("home-stories", "Row"), null, null, null, null, null, 248)
                    AnalyticsEventTracker.track(event)
                }
            }
            val stored = runBlocking(Dispatchers.IO) {
                // Only the oldest row is read; every stored event was built the same way.
                db.query("SELECT request FROM analytics_track ORDER BY id", null).use { c -> c.moveToFirst(); c.getString(0) }
            }
            // The app's package name only has to appear somewhere in the request.
            for (part in listOf("\"event_action\":\"Story Start\"", "\"sdk_version\":\"0.50.1\"", "\"sdk_type\":\"Android\"",
                "\"external_user_id\":\"fan-7\"", "\"source\":\"home-stories\"", "\"" + app.packageName + "\"")) {
                assertTrue("$part in $stored", stored.contains(part))
            }

            // The sync job returns its launched Job instead of suspending, so the cast gives a
            // handle to wait on.
            val job = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { c -> AnalyticsConstants.syncJob.invoke(0L, c) } } as Job
            runBlocking { withTimeout(10_000) { job.join() } }
            // One batch is sent: batchSize events, or trackLimit when fewer rows were stored.
            assertEquals(minOf(AnalyticsConstants.batchSize, AnalyticsConstants.trackLimit), EventAuditRoutes.received.size)
            assertEquals("Story Start", EventAuditRoutes.received[0].second["event_action"].toString().trim('"'))
        } finally {
            // Stopped even on failure, so the port is free for a later test that reuses the audit
            // address.
            server.stop()
        }
    }
}
