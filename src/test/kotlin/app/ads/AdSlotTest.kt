package app.ads

import adservice.StandInAdsHandler
import android.app.Application
import android.content.Context
import app.api.SdkApi
import app.blaze.di.NetworkProvider
import app.moments2.MomentsAdsFetchCoroutine
import app.moments2.MomentsPlaylistViewModel
import app.warmup.SdkInitializer
import blaze.models.Video
import blaze.type.AdContent
import blaze.type.AdItemContent
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.AdRoutes
import stubs.server.SdkRoutes
import stubs.server.StandInServer

/**
 * The moment player's ad slots (MomentsPlaylistViewModel): the stand-in's app configuration places an ad after every
 * moment; the slot next to the playing moment asks the app's ad service (the stand-in handler, set here as SdkStart
 * sets it) for its ad, which the ad server (stubs/server/AdRoutes.kt) answers; the slot then shows the ad's page, and
 * when the player moves to it the ad pixel tracker sends the ad's tracking pixels to the ad server. Own sandbox: the
 * SDK's Retrofit is per class loader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.ads"])
class AdSlotTest {
    private lateinit var server: StandInServer
    private lateinit var vm: MomentsPlaylistViewModel

    @Before
    fun setUp() {
        server = StandInServer.start()
        val app = RuntimeEnvironment.getApplication() as Application
        BlazeSDK.application = app
        BlazeSDK.apiKey = SdkRoutes.API_KEY
        BlazeSDK.adsHandler = StandInAdsHandler
        NetworkProvider.apiRetrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        NetworkProvider.apiService = NetworkProvider.createSdkApi() as SdkApi?
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .apply { server.settings.forEach { (k, v) -> putString(k, v) } }.commit()
        AdRoutes.pixels.clear()
        vm = MomentsPlaylistViewModel()
        vm.entryId = "entry-home-moments"
        runBlocking(Dispatchers.IO) {
            SdkInitializer.loadConfig()
            vm.playlistRepository.fetchMoments(
                BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home-moments")),
                entryId = vm.entryId, shouldStoreEntry = true, shouldOrderMomentsByReadStatus = false)
            MomentsAdsFetchCoroutine(vm, BlazeMomentsAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG, null).invoke(this)
        }
    }

    @After
    fun tearDown() {
        BlazeSDK.adsHandler = null
        server.stop()
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) Thread.sleep(50)
    }

    @Test
    fun theSlotShowsTheAdServersAdAndItsPixelsReachTheServer() {
        assertEquals(listOf("mo-601", "AdItemContent", "mo-602", "AdItemContent", "mo-603"),
            vm.queue.map { if (it.type is AdItemContent) "AdItemContent" else it.id })

        vm.prefetchAdjacentAds(0)
        waitFor { vm.queue[1].type is AdContent }
        val page = vm.queue[1]
        val ad = (page.type as AdContent).adModel
        assertEquals("Matchday kit sale", page.title)
        assertEquals("Shop now", page.cta?.text)
        assertEquals(server.baseUrl + "/images/moment.wav", (page.content as Video).urlString)
        assertEquals(0, ad.adIndex)
        assertEquals("every 1 moments", ad.adInsertionLogicForAnalytics)

        vm.navigateToMoment(page, EventNavigationDirection.FORWARD)
        assertEquals(ad, vm.adsManager.adModel)
        waitFor { AdRoutes.pixels.size >= 2 }
        assertEquals(listOf("ad-301 AD_PAGE_START", "ad-301 OPENED_AD"), AdRoutes.pixels.sorted())
    }

    @Test
    fun aSlotWithoutAnAdLeavesTheQueue() {
        // No ad server set: the ad service has no ad for the slot.
        val app = BlazeSDK.application!!
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .remove(StandInAdsHandler.SETTING).commit()
        vm.prefetchAdjacentAds(0)
        waitFor { vm.queue.size == 4 }
        assertEquals(listOf("mo-601", "mo-602", "AdItemContent", "mo-603"),
            vm.queue.map { if (it.type is AdItemContent) "AdItemContent" else it.id })
        assertTrue(AdRoutes.pixels.isEmpty())
    }
}
