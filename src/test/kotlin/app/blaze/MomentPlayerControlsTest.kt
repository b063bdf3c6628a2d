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
 * CTA builds the pager, which shows the label's moments and plays the first; once its media plays (the stand-in's
 * rendition), a tap on the page pauses it, the sound button mutes, the like button likes the moment on the stand-in
 * and a swipe plays the next moment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentPlayerControlsTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    /** Runs the main looper on until [done] (the player's thread and the stand-in run in real time), 10 s at most. */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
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
        // The first open shows the first-time slide: its CTA builds the pager.
        views(fragment.binding!!.blazeMomentsFirstTimeSlide).first { it.hasOnClickListeners() }.performClick()
        val vm = fragment.viewModel
        val pager = fragment.binding!!.blazeMomentsViewPager
        fun holder() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) as MomentPlayerViewHolder?
        settle { holder()?.binding?.playerContainer?.hasOnClickListeners() == true }
        // The stand-in's app configuration places an ad slot after every moment.
        assertEquals(listOf("mo-601", "ad", "mo-602", "ad", "mo-603"), (pager.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { (it as blaze.models.BlazePlayableItem).let { p -> if (p.type is blaze.type.MomentContent) p.id else "ad" } })
        assertTrue(pager.isShown)
        assertEquals("mo-601", vm.currentPlayable?.id)

        val playing = vm.player!!.playWhenReady
        holder()!!.binding.playerContainer.performClick()
        assertEquals(!playing, vm.player!!.playWhenReady)
        fragment.binding!!.blazeMomentsSoundButton.performClick()
        assertEquals(true, vm.isPlayableMuted.value)
        holder()!!.binding.momentsLikeButton.performClick()
        settle { "mo-601" in MomentsRoutes.liked }
        assertTrue(MomentsRoutes.liked.toString(), "mo-601" in MomentsRoutes.liked)
        pager.currentItem = 2
        settle { vm.currentPlayable?.id == "mo-602" }
        assertEquals("mo-602", vm.currentPlayable?.id)
    }
}
