package app.stories.row

import android.app.Application
import android.os.Looper
import androidx.compose.ui.platform.LocalContext
import app.blaze.SdkStart
import app.blaze.di.NetworkProvider
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.stories.ui.StoriesActivity
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.SdkRoutes
import stubs.server.StandInServer
import testing.ComposeScreen

/**
 * The home screen's stories row asks the SDK's feed API (the stand-in) for its label's stories and
 * shows them in the server's order; another label's stories stay out, and a tap opens the stories player on that story.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesRowTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheLabelsStoriesFromTheFeedApi() {
        // The app's SDK start on the stand-in's settings, as MainActivity runs it.
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
        server.settings.forEach { (key, value) -> prefs.putString(key, value) }
        prefs.commit()
        SdkStart.start(app)
        // NetworkProvider's base URL is fixed when the class first loads (an earlier test's server in a full run):
        // the same service against this test's server.
        val field = NetworkProvider::class.java.getField("apiService")
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        field.set(null, retrofit.create(Class.forName("app.api.SdkApi")))
        BlazeSDK.apiKey = SdkRoutes.API_KEY

        val label = BlazeWidgetLabel.singleLabel("home-stories")
        val screen = ComposeScreen {
            val context = LocalContext.current
            StoriesRow(label) { StoriesRowLoader.open(context, label, it) }
        }
        assertTrue(screen.texts().toString(), screen.waitFor("Fantasy tips"))
        val titles = screen.texts().filter { it in listOf("Matchday build-up", "Goals of the week", "Fantasy tips", "Behind the scenes") }
        assertEquals(listOf("Matchday build-up", "Goals of the week", "Fantasy tips"), titles.distinct())
        assertFalse(screen.texts().contains("Behind the scenes"))
        // A tap opens the stories player on that story, with the row's stories.
        screen.click("Goals of the week")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(StoriesActivity::class.java.name, intent.component?.className)
        val player = Robolectric.buildActivity(StoriesActivity::class.java, intent).setup().get()
        // The player's first open shows the first-time slide: its CTA closes it and sets the pager up.
        shadowOf(Looper.getMainLooper()).idle()
        player.findViewById<android.view.View>(com.drametor.spl.R.id.blaze_firstTimeSlideCtaCard)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = player.storiesViewModel
        assertEquals(listOf("st-501", "st-502", "st-503"), viewModel.groups.map { it.id })
        assertEquals("st-502", viewModel.initialGroupId)
        // Shown again (the user back on Home): the stories show again (the last loaded stand if the new request fails).
        val again = ComposeScreen { StoriesRow(BlazeWidgetLabel.singleLabel("home-stories")) }
        assertTrue(again.texts().toString(), again.waitFor("Fantasy tips"))
    }
}
