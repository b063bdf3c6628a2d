package app.blaze

import android.app.Application
import app.blaze.di.NetworkProvider
import app.config.EveryXMoments
import app.config.EveryXStories
import app.config.MomentsAdsConfig
import app.config.StoryAdsConfig
import app.warmup.SdkInitializer
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.models.BlazeResult
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import settings.ConfigHolder
import stubs.server.SdkRoutes
import stubs.server.StandInServer

/**
 * The stories and moments SDK's start loads its app configuration from the SDK stand-in: the asking
 * platform's settings, the active ad placements only (by kind), the sharing paths; through the SDK's
 * init (initSdk), which then marks the SDK initialised and loads the user's activity.
 */
@RunWith(RobolectricTestRunner::class)
class SdkAppConfigTest {
    @Test
    fun startLoadsTheAppConfiguration() {
        val server = StandInServer.start()
        try {
            val app = RuntimeEnvironment.getApplication() as Application
            val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            StandInServer.settings(server.baseUrl).forEach { (k, v) -> prefs.putString(k, v) }
            prefs.putString(SdkStart.API_KEY_SETTING, SdkRoutes.API_KEY)
            prefs.commit()

            // NetworkProvider fixes its base URL when its class first loads (in a full run, maybe in an earlier test,
            // against that test's server): then its cached Retrofit is pointed at this test's server.
            BlazeSDK.application = app
            if (!NetworkProvider.baseUrl.startsWith(server.baseUrl)) {
                NetworkProvider.apiRetrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
                    .addConverterFactory(GsonConverterFactory.create()).build()
            }
            val load = SdkStart.start(app)!!
            runBlocking { withTimeout(10_000) { load.join() } }

            val config = ConfigHolder.current!!
            assertTrue(SdkInitializer.initTask.isCompleted)
            assertEquals("15", config.platformConfigurations!!.configurations!!.analyticsBatchIntervalInSeconds)
            assertEquals("20", config.configurations.analyticsMinAllowedBatchSize)
            assertEquals(listOf(1), config.adsConfigurations.momentsAdsConfigs.map { ((it as MomentsAdsConfig).type as EveryXMoments).interval })
            assertEquals(listOf(1), config.adsConfigurations.storyAdsConfigs.map { ((it as StoryAdsConfig).type as EveryXStories).interval })
            assertEquals("moments", config.universalLinksConfiguration!!.sharingPath!!.moment)
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("/api/sdk/v1.3/AppConfigurations?ApiKey=stand-in-sdk-key") })
            assertEquals(BlazeResult.Success(Unit), SdkStart.result)
            assertTrue(BlazeSDK.sdkInitialized.get())
            val until = System.currentTimeMillis() + 5_000
            while (BlazeSDK.lastUserActivity == null && System.currentTimeMillis() < until) Thread.sleep(20)
            assertTrue(BlazeSDK.lastUserActivity.toString(), BlazeSDK.lastUserActivity.toString().contains("viewedMoments"))
        } finally {
            server.stop()
        }
    }
}
