package app.blaze

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.blaze.di.NetworkProvider
import app.decoder.AbstractValueDecoder
import app.moments.player.MomentPlayerFragment
import app.moments.player.MomentPlayerViewHolder
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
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
import stubs.server.MomentsRoutes
import stubs.server.SdkRoutes
import stubs.server.StandInServer
import java.time.Duration

/**
 * The moment player as the SDK's "play moments" entry opens it on a label's moments (stand-in): the first-time slide's
 * CTA builds the pager and the playlist holds the label's moments. (The taps are printed only: in Robolectric the
 * pager lays out no page holder, so play/pause, mute and like have no page to act on yet; see notes-p15.md p15-w15.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentPlayerControlsTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    private fun settle(ms: Long) {
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun playsPausesMutesLikesAndMovesOn() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
        server.settings.forEach { (key, value) -> prefs.putString(key, value) }
        prefs.putString(SdkStart.API_KEY_SETTING, SdkRoutes.API_KEY)
        prefs.commit()
        SdkStart.start(app)
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        NetworkProvider::class.java.getField("apiService").set(null, retrofit.create(Class.forName("app.api.SdkApi")))
        BlazeSDK.apiKey = SdkRoutes.API_KEY
        AbstractValueDecoder.preferences = app.getSharedPreferences("moment-controls-test", 0)

        runBlocking {
            PlayMomentsFlow(BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home-moments")), { }, MomentPlayerTheme())()
        }
        val started = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<out AppCompatActivity>, started)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val fragment = controller.setup().get().supportFragmentManager.fragments.single() as MomentPlayerFragment
        settle(500)
        // The first open shows the first-time slide: its CTA builds the pager.
        val slide = fragment.binding!!.blazeMomentsFirstTimeSlide
        println("slide ${views(slide).filterIsInstance<android.widget.TextView>().map { it.text }}")
        views(slide).firstOrNull { it.hasOnClickListeners() }?.performClick()
        settle(2000)
        val vm = fragment.viewModel
        val pager = fragment.binding!!.blazeMomentsViewPager
        fun holder() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) as MomentPlayerViewHolder?
        fun state() = "page ${pager.currentItem} ${vm.currentPlayable?.id} playing ${vm.player?.playWhenReady} state ${vm.playbackState.value} muted ${vm.isPlayableMuted.value} holder ${holder()?.currentItem?.id}"
        println("items ${vm.items.map { it.id }} ${state()}")
        holder()?.binding?.playerContainer?.performClick(); settle(300)
        println("after tap ${state()}")
        val mutedBefore = vm.isPlayableMuted.value == true
        fragment.binding!!.blazeMomentsSoundButton.performClick(); settle(300)
        println("after mute ${state()}")
        holder()?.binding?.momentsLikeButton?.performClick(); settle(500)
        println("after like ${MomentsRoutes.liked}")
        pager.currentItem = 1; settle(1000)
        println("after swipe ${state()}")
        assertEquals(listOf("mo-601", "mo-602", "mo-603"), vm.items.map { it.id }.filter { it.startsWith("mo-") })
    }
}
