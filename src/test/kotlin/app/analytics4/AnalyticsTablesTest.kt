package app.analytics4

import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.AnalyticsDoNotTrackLocal
import com.ixsafen.blazesdk.core.analytics.AnalyticsTrackLocal
import com.ixsafen.blazesdk.core.database.BlazeDatabase
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Tracked events go into their table through the DAO's adapter, and are deleted by id. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTablesTest {
    private fun rows(db: BlazeDatabase, table: String): List<String?> =
        db.query("SELECT request FROM $table ORDER BY id", null).use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }

    @Test
    fun storesTrackedEventsAndDeletesThemById() {
        BlazeSDK.application = RuntimeEnvironment.getApplication()
        val db = BlazeDatabase.instance()!!
        // Room refuses database work on the main thread, as the app's jobs run off it.
        Executors.newSingleThreadExecutor().submit {
            db.analyticsTrackDao.insertAdapter.insert(arrayOf(AnalyticsTrackLocal("{\"n\":1}"), AnalyticsTrackLocal("{\"n\":2}")))
            db.analyticsDoNotTrackDao.insertAdapter.insert(arrayOf(AnalyticsDoNotTrackLocal("{\"n\":3}")))
            db.analyticsTrackDao.deleteAllWithGivenIds(listOf(1L))

            assertEquals(listOf("{\"n\":2}"), rows(db, "analytics_track"))
            assertEquals(listOf("{\"n\":3}"), rows(db, "analytics_do_not_track"))
        }.get()
    }
}
