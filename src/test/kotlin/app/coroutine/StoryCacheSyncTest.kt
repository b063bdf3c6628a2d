package app.coroutine

import android.app.Application
import app.analytics.UnsyncedViewsSync
import app.api.SdkApi
import app.blaze.di.NetworkProvider
import app.blaze.di.SdkSingletons
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.database.BlazeDatabase
import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.SdkRoutes
import stubs.server.StandInServer

/**
 * The SDK's sync of viewed story pages and moments: UnsyncedViewsSync reads the unsynced rows and hands them to
 * SdkSingletons' StoryCacheSync, which posts their ids to the SDK stand-in (POST UserActivity) and, once it has
 * answered, marks the rows synced. UnsyncedViewsSync and StoryCacheSync read their DAOs once per class loader;
 * instrumenting this package gives the test a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.coroutine"])
class StoryCacheSyncTest {
    private fun unsynced(db: BlazeDatabase, table: String): Int =
        db.query("SELECT COUNT(*) FROM $table WHERE is_synced == 0", null).use { c -> c.moveToFirst(); c.getInt(0) }

    @Test
    fun unsyncedViewsAreSentAndMarkedSynced() {
        val server = StandInServer.start()
        try {
            BlazeSDK.application = RuntimeEnvironment.getApplication() as Application
            BlazeSDK.apiKey = SdkRoutes.API_KEY
            NetworkProvider.apiRetrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
                .addConverterFactory(GsonConverterFactory.create()).build()
            NetworkProvider.apiService = NetworkProvider.createSdkApi() as SdkApi?
            val db = BlazeDatabase.instance()!!
            assertTrue(UnsyncedViewsSync.syncRepository === SdkSingletons.storyCacheSync)
            val activity = runBlocking(Dispatchers.IO) {
                db.getStoryPageDao().insertStatus(StoryPageStatus("st-7-p1", "st-7", false))
                db.getStoryPageDao().insertStatus(StoryPageStatus("st-7-p2", "st-7", true))
                db.openHelper.writableDatabase.execSQL("INSERT INTO moments_viewed (moment_id, is_synced) VALUES ('mo-3', 0)")
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> UnsyncedViewsSync.syncUnsyncedViews(0, c) }
                NetworkProvider.apiService!!.getUserActivity(userId = "").body().toString()
            }
            assertTrue(activity, activity.contains("viewedPages=[st-7-p1]") && activity.contains("viewedMoments=[mo-3]"))
            assertFalse(activity, activity.contains("st-7-p2"))
            assertEquals(0, runBlocking(Dispatchers.IO) { unsynced(db, "stories_pages_status") + unsynced(db, "moments_viewed") })
        } finally {
            server.stop()
        }
    }
}
