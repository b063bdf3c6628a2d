package app.blaze

import android.app.Application
import android.content.Intent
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
import java.time.Duration

/**
 * The moment page's share button: the player's view model builds the moment's share text from the app configuration's
 * moment sharing copy and link (stand-in), and the player opens the system share sheet with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentShareTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    /**
     * Checks done up to 100 times, each time advancing the main looper 100 ms and sleeping 100 ms,
     * so it waits about 10 s at most. On timeout it returns quietly, and the later assertions fail
     * instead.
     */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    /**
     * Returns v followed by all its descendants, depth first, so a clickable child can be found
     * anywhere in a layout.
     */
    private fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun shareButtonOpensTheShareSheetWithTheMomentsText() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
        server.settings.forEach { (key, value) -> prefs.putString(key, value) }
        prefs.putString(SdkStart.API_KEY_SETTING, SdkRoutes.API_KEY)
        prefs.commit()
        SdkStart.start(app)
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        // The static apiService field is replaced by reflection with an SdkApi built on this
        // server's base URL. The null receiver works because the field is static.
        NetworkProvider::class.java.getField("apiService").set(null, retrofit.create(Class.forName("app.api.SdkApi")))
        BlazeSDK.apiKey = SdkRoutes.API_KEY
        // Gives the decoder a preferences file of its own for this test.
        AbstractValueDecoder.preferences = app.getSharedPreferences("moment-share-test", 0)

        runBlocking {
            // runBlocking waits for the flow to finish. After that, the intent for the player
            // activity is queued on the shadow application.
            PlayMomentsFlow(BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home-moments")), { }, MomentPlayerTheme())()
        }
        val started = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<out AppCompatActivity>, started)
        // The AppCompat theme is set before setup creates the activity's views, since AppCompat
        // widgets need it.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as MomentPlayerFragment
        // The first clickable view in the first-time slide is taken as its CTA. Clicking it builds
        // the pager.
        views(fragment.binding!!.blazeMomentsFirstTimeSlide).first { it.hasOnClickListeners() }.performClick()
        val pager = fragment.binding!!.blazeMomentsViewPager
        // The pager's first child is its RecyclerView. The holder at currentItem can be null until
        // the page is laid out, which is why settle waits on it.
        fun holder() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) as MomentPlayerViewHolder?
        settle { holder()?.binding?.momentsShareButton?.hasOnClickListeners() == true && fragment.viewModel.currentPlayable != null }

        holder()!!.binding.momentsShareButton.performClick()
        // The chooser is started on the activity, not the application, so settle waits until the
        // activity's shadow has one queued.
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Expected text: the configured sharing copy, then the first moment's title, then the
        // share link ending in its id mo-601.
        assertEquals("Watch this moment: Top saves of the weekend https://share.example.org/moments/mo-601",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
