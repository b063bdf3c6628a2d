package app.blaze

import android.app.Application
import app.blaze.di.NetworkProvider
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import android.os.Looper
import app.decoder.AbstractValueDecoder
import androidx.appcompat.app.AppCompatActivity
import app.moments.player.MomentPlayerFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.SdkRoutes
import stubs.server.StandInServer

/**
 * The SDK's "play moments" entry (PlayMomentsFlow): it fetches a label's moments from the feed API (the stand-in),
 * keeps them under the single-use key, opens the moment player's activity on that key and reports success; the
 * activity hosts the moment player fragment on that entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayMomentsFlowTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun fetchesTheLabelsMomentsAndOpensThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
        server.settings.forEach { (key, value) -> prefs.putString(key, value) }
        prefs.putString(SdkStart.API_KEY_SETTING, SdkRoutes.API_KEY)
        prefs.commit()
        SdkStart.start(app)
        // NetworkProvider's base URL is fixed when the class first loads: the same service against this test's server.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        NetworkProvider::class.java.getField("apiService").set(null, retrofit.create(Class.forName("app.api.SdkApi")))
        BlazeSDK.apiKey = SdkRoutes.API_KEY

        val results = mutableListOf<BlazeResult<*>>()
        runBlocking {
            PlayMomentsFlow(BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home-moments")), { results += it }, MomentPlayerTheme())()
        }

        assertEquals(listOf<BlazeResult<*>>(BlazeResult.Success("playMoments action completed")), results)
        assertTrue(server.requests.toString(), server.requests.any { "/Moments/Labels" in it && "dataSourceType=home-moments" in it })
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.ixsafen.blazesdk.features.moments.ui.MomentsActivity", started.component?.className)
        assertTrue(started.hasExtra("momentsActivityArgs"))

        // That intent opens the moment player: MomentsActivity hosts MomentPlayerFragment on the fetched entry.
        AbstractValueDecoder.preferences = app.getSharedPreferences("moments-flow-test", 0)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(started.component!!.className) as Class<out AppCompatActivity>
        val controller = Robolectric.buildActivity(activityClass, started)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val player = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = player.supportFragmentManager.fragments.single() as MomentPlayerFragment
        assertEquals("home-momentssingle_use_content_suffix", fragment.viewModel.entryId)
    }
}
