package moments

import api.result.RemoteSuccess
import app.blaze.di.NetworkProvider
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.MomentsRoutes
import stubs.server.SdkRoutes
import stubs.server.StandInServer
import java.time.Instant

/**
 * The SDK's moments repository fetches a label's moments from the SDK stand-in's feed API, keeps
 * them under the entry in the server's order (their position, the assets expiry, the poster), and
 * a like goes to the server; a failed fetch leaves the stored moments as they were.
 */
@RunWith(RobolectricTestRunner::class)
class MomentsFetchTest {
    private val server = StandInServer.start()

    @After
    fun stop() {
        BlazeSDK.apiKey = SdkRoutes.API_KEY
        server.stop()
    }

    @Test
    fun fetchesStoresLikesAndKeepsMomentsOnFailure() {
        BlazeSDK.application = RuntimeEnvironment.getApplication()
        BlazeSDK.apiKey = SdkRoutes.API_KEY
        MomentsRoutes.liked.clear() // the stand-in's likes are kept across tests in one JVM
        // NetworkProvider's base URL is fixed when its class first loads: the same service against this test's server.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        NetworkProvider::class.java.getField("apiService").set(null, retrofit.create(Class.forName("app.api.SdkApi")))
        val source = BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home-moments"))

        val result = runBlocking { MomentsSource.INSTANCE.fetchMoments(source, OrderType.MANUAL, 2, "moments-test") }
        @Suppress("UNCHECKED_CAST")
        val fetched = (result as RemoteSuccess).value as List<MomentsModel>
        assertEquals(listOf("mo-601", "mo-602"), fetched.map { it.id })
        assertEquals(listOf(0, 1), fetched.map { it.positionInWidget })
        assertEquals(Instant.parse("2030-01-01T00:00:00Z").toEpochMilli(), fetched[0].assetsExpiryTime!!.time)
        assertEquals(41, fetched[0].likesCount)
        assertTrue(fetched[0].momentData.media.url, fetched[0].momentData.media.url.endsWith("/images/video-2006.png"))
        assertEquals(listOf("mo-601", "mo-602"), MomentsRepository.getMoments("moments-test").map { it.id })

        // A like goes to the feed API.
        val liked = runBlocking { MomentsSource.INSTANCE.updateMomentLike("moments-test", "mo-602", true) }
        assertTrue(liked.toString(), liked is RemoteSuccess && "mo-602" in MomentsRoutes.liked)

        // An unknown key: the failure comes back and the entry keeps its moments.
        BlazeSDK.apiKey = "unknown"
        val failed = runBlocking { MomentsSource.INSTANCE.fetchMoments(source, OrderType.MANUAL, 3, "moments-test") }
        assertFalse(failed is RemoteSuccess)
        assertEquals(listOf("mo-601", "mo-602"), MomentsRepository.getMoments("moments-test").map { it.id })
    }
}
