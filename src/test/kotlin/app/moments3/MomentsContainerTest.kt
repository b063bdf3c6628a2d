package app.moments3

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.blaze.SdkStart
import app.blaze.di.NetworkProvider
import app.decoder.AbstractValueDecoder
import app.moments.player.MomentPlayerFragment
import broadcast.LocalBroadcasts
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.moments.container.BlazeMomentsPlayerContainer
import com.ixsafen.blazesdk.features.player.BlazePlayerInContainerDelegate
import com.ixsafen.blazesdk.features.stories.models.ui.CtaTypeModel
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import stories.model.CtaWidgetModel
import stubs.server.SdkRoutes
import stubs.server.StandInServer

/**
 * The moments player in a host's container (BlazeMomentsPlayerContainer) through the first commit's steps: the
 * preparation fetches a label's moments from the SDK stand-in under the container's id (the host's delegate hears the
 * load start and complete with the count) and builds the embedded player, which the closer shows in the container
 * view once the preparation is awaited. While the container's receivers are registered, a moment's CTA with the
 * container's id reaches the delegate first, and a web CTA the delegate leaves opens the SDK's web view; the player's
 * dismissal reaches the delegate; another container's CTA is ignored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentsContainerTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    private class Delegate : BlazePlayerInContainerDelegate {
        val heard = mutableListOf<String>()
        override fun onTriggerCTA(containerId: String, actionType: String, actionParam: String): Boolean {
            heard += "cta $containerId $actionType $actionParam"
            return false
        }
        override fun onContainedPlayerDismissed(containerId: String) {
            heard += "dismissed $containerId"
        }
        override fun onDataLoadStarted(containerId: String) {
            heard += "started $containerId"
        }
        override fun onDataLoadCompleted(containerId: String, statusCode: Int, result: BlazeResult<*>?) {
            heard += "completed $containerId $statusCode $result"
        }
    }

    @Test
    fun preparesShowsAndHandsOnThePlayersBroadcasts() {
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
        AbstractValueDecoder.preferences = app.getSharedPreferences("moments-container-test", 0)

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val host = controller.setup().get()
        val containerView = FrameLayout(host).apply { id = android.R.id.custom }
        host.setContentView(containerView)
        val delegate = Delegate()
        val container = BlazeMomentsPlayerContainer(
            "moments-container",
            BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home-moments")),
            delegate,
            host.supportFragmentManager,
        )

        val closed = mutableListOf<BlazeResult<String>>()
        runBlocking {
            PrepareMomentsAction(container)()
            AwaitPreparationAction(container)()
        }
        MomentsContainerCloser(container, { closed += it }, containerView)(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("started moments-container", "completed moments-container 3 ${BlazeResult.Success(Unit)}"), delegate.heard)
        assertEquals(listOf(BlazeResult.Success("Moments playing in container completed successfully")), closed)
        val player = host.supportFragmentManager.findFragmentById(containerView.id) as MomentPlayerFragment
        assertEquals("moments-container", player.viewModel.entryId)
        assertTrue(player.playerArgs!!.isEmbeddedInContainer)

        delegate.heard.clear()
        // LocalBroadcastManager keeps the application it was first asked with for the whole JVM: one for this test's.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        container.registerBroadcastReceivers(host)
        val broadcasts = LocalBroadcasts.getInstance(host)
        fun cta(widgetId: String) = Intent("on_trigger_cta_key_broadcast_receiver")
            .putExtra("on_trigger_cta_key_cta_model", CtaWidgetModel(CtaTypeModel.WEB, "Tickets", "https://tickets.example/spl", "#000000", "#FFFFFF"))
            .putExtra("on_trigger_cta_key_widget_id", widgetId)
        broadcasts.sendBroadcastSync(cta("another-container"))
        assertNull(shadowOf(app).nextStartedActivity)
        broadcasts.sendBroadcastSync(cta("moments-container"))
        val web = shadowOf(app).nextStartedActivity
        assertEquals("com.ixsafen.blazesdk.core.web.BlazeWebViewActivity", web.component?.className)
        broadcasts.sendBroadcastSync(
            Intent("on_widget_player_dismissed_key_broadcast_receiver").putExtra("on_widget_player_dismissed_key_widget_id", "moments-container")
        )
        assertEquals(listOf("cta moments-container WEB https://tickets.example/spl", "dismissed moments-container"), delegate.heard)

        // Unregistered, the container hears nothing more.
        container.unregisterBroadcastReceivers(host)
        broadcasts.sendBroadcastSync(cta("moments-container"))
        assertEquals(2, delegate.heard.size)
    }
}
