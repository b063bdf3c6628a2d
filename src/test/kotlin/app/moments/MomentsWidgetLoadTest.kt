package app.moments

import android.os.Looper
import app.blaze.di.NetworkProvider
import app.widget.ErrorState
import app.widget.LoadedState
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.SdkRoutes
import stubs.server.StandInServer
import java.time.Duration

/**
 * A moments widget's view model, configured as the widget configures it (BlazeBaseMomentsWidget.loadWidget: a label
 * data source and a theme), loads the label's moments from the SDK stand-in through the first commit's chain
 * (LoadMomentsWidgets finds no cached moments and reloads, LoadMomentsList fetches, the repository's update for the
 * widget's entry reaches RefreshMomentsWidgets): the host hears the load start and complete with the count, and the
 * widget's state is the moments, capped at the theme's maxDisplayItemsCount. A fetch the feed refuses (an unknown
 * key) completes with no moments and the error, and the widget's state is that error.
 */
@RunWith(RobolectricTestRunner::class)
class MomentsWidgetLoadTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    private val started = mutableListOf<String>()
    private val completed = mutableListOf<Triple<Any?, Any?, Any?>>()

    /** A widget's view model on the label "home-moments", configured as BlazeBaseMomentsWidget.loadWidget does. */
    private fun configuredWidget(key: String, widgetId: String): MomentsViewModel {
        BlazeSDK.application = RuntimeEnvironment.getApplication()
        BlazeSDK.apiKey = key
        // NetworkProvider's base URL is fixed when its class first loads: the same service against this test's server.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        NetworkProvider::class.java.getField("apiService").set(null, retrofit.create(Class.forName("app.api.SdkApi")))
        val viewModel = MomentsViewModel()
        viewModel.widgetId = widgetId
        viewModel.configureWidget(
            BlazeMomentTheme(BlazeWidgetLayout(maxDisplayItemsCount = 2)),
            BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home-moments")),
            null, CachingLevel.LOW, null, true,
            { id -> started += id },
            { id, count, result -> completed += Triple(id, count, result) },
            { },
            { },
            { _, _, _ -> false },
        )
        repeat(50) {
            if (completed.isNotEmpty() && viewModel.dataLiveData.value.let { it is LoadedState || it is ErrorState }) return viewModel
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return viewModel
    }

    @Test
    fun labelWidgetLoadsItsMomentsFromTheStandIn() {
        val viewModel = configuredWidget(SdkRoutes.API_KEY, "moments-widget-test")

        assertEquals(listOf("moments-widget-test"), started)
        assertEquals(listOf("moments-widget-test" to 3), completed.map { it.first to it.second })
        assertTrue(completed[0].third.toString(), completed[0].third is BlazeResult.Success<*>)
        val state = viewModel.dataLiveData.value as LoadedState
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("mo-601", "mo-602"), (state.items as List<MomentsModel>).map { it.id })
    }

    @Test
    fun refusedFetchCompletesWithTheError() {
        val viewModel = configuredWidget("unknown", "moments-widget-refused")
        BlazeSDK.apiKey = SdkRoutes.API_KEY

        assertEquals(listOf("moments-widget-refused" to 0), completed.map { it.first to it.second })
        assertTrue(completed[0].third.toString(), completed[0].third is BlazeResult.Error)
        assertEquals(completed[0].third, (viewModel.dataLiveData.value as ErrorState).error)
    }
}
