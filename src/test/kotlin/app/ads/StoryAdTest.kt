package app.ads

import adservice.StandInAdsHandler
import android.app.Application
import android.content.Context
import app.api.SdkApi
import app.blaze.di.NetworkProvider
import app.blaze.di.SdkSingletons
import app.decoder.AbstractValueDecoder.Companion.toStoryUiModel
import app.stories.StoryViewModel
import app.warmup.SdkInitializer
import blaze.models.Video
import blaze.type.AdContent
import blaze.type.AdItemContent
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The stories player's ad groups (StoryViewModel): the stand-in's app configuration places an ad group after every
 * story; when the player preloads the groups next to the open one, the ad group's slot asks the app's ad service (the
 * stand-in handler) for its ad and becomes the ad's page, and when the player moves to it the ad pixel tracker sends
 * the ad's pixels to the ad server. Own sandbox: the SDK's Retrofit is per class loader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.ads"])
class StoryAdTest {
    private val server = StandInServer.start()

    @After
    fun tearDown() {
        BlazeSDK.adsHandler = null
        server.stop()
    }

    @Test
    fun theAdGroupsSlotBecomesTheAdPageAndItsPixelsReachTheServer() {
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
        val dataSource = BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home-stories"))
        val widgetId = dataSource.stringRepresentation
        val stories = runBlocking(Dispatchers.IO) {
            SdkInitializer.loadConfig()
            SdkSingletons.storiesRepository.fetchStories(dataSource, OrderType.MANUAL, null, widgetId, false)
            SdkSingletons.storiesRepository.getWidgetStories(widgetId)
        }
        val vm = StoryViewModel()
        vm.initialGroupId = "st-501"
        vm.updateGroupsWithAds(stories.map { it.toStoryUiModel() }, BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG)
        assertEquals(listOf("st-501", "ad slot", "st-502", "ad slot", "st-503"), vm.groups.map { g ->
            if (g.playables.any { it.type is AdItemContent }) "ad slot" else g.id })

        // The pager shows st-501: the next groups are preloaded, the ad group's slot with its ad.
        vm.preloadAdjacentGroups(0)
        val end = System.currentTimeMillis() + 10_000
        while (vm.groups[1].playables.single().type !is AdContent && System.currentTimeMillis() < end) Thread.sleep(50)
        val page = vm.groups[1].playables.single()
        assertEquals("Matchday kit sale", page.title)
        assertEquals("Shop now", page.cta?.text)
        assertEquals(server.baseUrl + "/images/moment.wav", (page.content as Video).urlString)
        assertEquals(page, vm.queue[page.indexInTotalPlayables])

        // The player moves to the ad group: its page starts, and the tracker fires the ad's pixels.
        vm.currentGroupId = vm.groups[1].id
        vm.navigateToStory(page, EventNavigationDirection.FORWARD)
        assertEquals((page.type as AdContent).adModel, vm.adsProvider.adModel)
        while (AdRoutes.pixels.size < 2 && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(listOf("ad-301 AD_PAGE_START", "ad-301 OPENED_AD"), AdRoutes.pixels.sorted())
    }
}
