package app.analytics

import android.app.Application
import app.analytics4.AnalyticsEventTracker
import app.blaze.di.NetworkProvider
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import com.ixsafen.blazesdk.core.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.core.analytics.models.AnalyticsEvent
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsUser
import com.ixsafen.blazesdk.core.database.BlazeDatabase
import com.ixsafen.blazesdk.core.networking.apis.AnalyticsApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.EventAuditRoutes
import stubs.server.SdkRoutes
import stubs.server.StandInServer

/**
 * The SDK's events: the tracker stores each in its table (analytics_track, or analytics_do_not_track with the user's
 * ids replaced while do-not-track is on); the sync job (AnalyticsConstants.syncJob) sends the oldest batch to the event
 * audit stand-in once a table holds trackLimit rows, and removes the rows it sent.
 * The tracker reads its DAOs and API once per class loader; instrumenting its package gives this test a sandbox of its
 * own, so an earlier test's application and server are not the ones it holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.analytics4"])
class EventTablesSyncTest {
    private fun event(action: EventActionName) = AnalyticsEvent(
        "2024-05-01 12:00:00", "2024-05-01 13:00:00", "0.50.1", "Android", "session-1", EventCategoryType.STORY, action,
        AnalyticsPropsUser("user-1", "fan-1", "en_GB"), null, null, null, null, null, null, null, null, null, null,
    )

    private fun requests(db: BlazeDatabase, table: String): List<String> =
        db.query("SELECT request FROM $table ORDER BY id", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test
    fun trackStoresThenSyncSendsTheOldestBatchAndRemovesIt() {
        // The tracker keeps the audit API it found when first used (in a full run maybe in an earlier test, whose
        // server served NetworkProvider.auditBaseUrl, fixed once per class loader): this test serves that address then.
        val audit = java.net.URI(NetworkProvider.auditBaseUrl)
        val server = if (audit.host == "127.0.0.1") StandInServer.start(audit.port) else StandInServer.start()
        try {
            val app = RuntimeEnvironment.getApplication() as Application
            BlazeSDK.application = app
            BlazeSDK.apiKey = SdkRoutes.API_KEY
            // NetworkProvider fixes its audit URL once per class loader: its cached Retrofit is pointed at this server.
            NetworkProvider.analyticsRetrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/eventaudit/")
                .addConverterFactory(GsonConverterFactory.create()).build()
            NetworkProvider.analyticsApi = NetworkProvider.createAnalyticsApi() as AnalyticsApi?
            EventAuditRoutes.received.clear()
            val db = BlazeDatabase.instance()!!
            val limit = AnalyticsConstants.trackLimit
            runBlocking {
                withContext(Dispatchers.IO) {
                    db.openHelper.writableDatabase.execSQL("DELETE FROM analytics_track")
                    db.openHelper.writableDatabase.execSQL("DELETE FROM analytics_do_not_track")
                    repeat(limit) { AnalyticsEventTracker.track(event(EventActionName.STORY_PAGE_START)) }
                    BlazeSDK.doNotTrack = true
                    AnalyticsEventTracker.track(event(EventActionName.STORY_EXIT))
                    BlazeSDK.doNotTrack = false
                }
            }
            val stored = runBlocking(Dispatchers.IO) { requests(db, "analytics_track") }
            assertEquals(limit, stored.size)
            assertTrue(stored[0], stored[0].contains("\"event_action\":\"Story Page Start\"") && stored[0].contains("\"external_user_id\":\"fan-1\""))
            val hidden = runBlocking(Dispatchers.IO) { requests(db, "analytics_do_not_track") }.single()
            assertTrue(hidden, hidden.contains("\"generated_user_id\":\"do_not_track\"") && !hidden.contains("fan-1"))

            val job = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { c -> AnalyticsConstants.syncJob.invoke(0L, c) } } as Job
            runBlocking { withTimeout(10_000) { job.join() } }

            val batch = minOf(AnalyticsConstants.batchSize, limit)
            assertEquals(List(batch) { "track" }, EventAuditRoutes.received.map { it.first })
            assertEquals("Story Page Start", EventAuditRoutes.received[0].second["event_action"].toString().trim('"'))
            assertEquals(limit - batch, runBlocking(Dispatchers.IO) { requests(db, "analytics_track") }.size)
            // One do-not-track row is under the limit: it stays for a later run.
            assertEquals(1, runBlocking(Dispatchers.IO) { requests(db, "analytics_do_not_track") }.size)
        } finally {
            server.stop()
        }
    }
}
