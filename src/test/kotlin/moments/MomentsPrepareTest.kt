package moments

import android.app.Application
import app.blaze.PlayMomentsFlow
import app.blaze.di.NetworkProvider
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.SdkRoutes
import stubs.server.StandInServer

/**
 * The SDK's prepare (MomentsPrepareAndReport) fetches a label's moments ahead, under the data source's prepared
 * entry, and reports how many it fetched; the SDK's play entry (PlayMomentsFlow) then opens the player on the
 * prepared moments without asking the feed again. A fetch the feed refuses reports the failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentsPrepareTest {
    private val server = StandInServer.start()

    @After
    fun stop() {
        BlazeSDK.apiKey = SdkRoutes.API_KEY
        server.stop()
    }

    @Test
    fun preparedMomentsPlayWithoutAnotherFetch() {
        val app = RuntimeEnvironment.getApplication()
        BlazeSDK.application = app
        BlazeSDK.apiKey = SdkRoutes.API_KEY
        // NetworkProvider's base URL is fixed when its class first loads: the same service against this test's server.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        NetworkProvider::class.java.getField("apiService").set(null, retrofit.create(Class.forName("app.api.SdkApi")))
        val source = BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home-moments"))

        val prepared = mutableListOf<BlazeResult<String>>()
        runBlocking { MomentsPrepareAndReport(source, null, null, null) { prepared += it }() }
        assertEquals(listOf(BlazeResult.Success("Items fetched = 3")), prepared)
        assertEquals(listOf("mo-601", "mo-602", "mo-603"), MomentsRepository.getMoments("home-momentsprepare").map { it.id })

        fun labelFetches() = synchronized(server.requests) { server.requests.count { "/Moments/Labels" in it } }
        val fetchesBefore = labelFetches()
        val played = mutableListOf<BlazeResult<*>>()
        runBlocking { PlayMomentsFlow(source, { played += it }, MomentPlayerTheme())() }
        assertEquals(listOf<BlazeResult<*>>(BlazeResult.Success("playMoments action completed")), played)
        assertEquals(fetchesBefore, labelFetches())
        assertEquals("com.ixsafen.blazesdk.features.moments.ui.MomentsActivity", shadowOf(app).nextStartedActivity.component?.className)

        BlazeSDK.apiKey = "unknown"
        prepared.clear()
        runBlocking { MomentsPrepareAndReport(source, null, 2, "moments-refused") { prepared += it }() }
        assertEquals(listOf(BlazeResult.Error(message = "Failed To prepare moments")), prepared)
    }
}
