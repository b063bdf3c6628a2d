/*
 * Drives the stories player end to end against a local HTTP server. The test copies the server's
 * settings into the app's preferences, points the SDK's API client at the server and marks the
 * player as already visited. It then loads a label's stories through the SDK repository and
 * launches StoriesActivity twice, each time from an Intent recorded by a plain host activity. The
 * first launch checks the starting story and page. The second walks the interaction web view
 * through its blank page, interaction page, init call and bridge answer, then waits for the server
 * to record the posted answer. The server and the SDK preferences are shared state, stopped and
 * restored after each test.
 */
package stories

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.blaze.SdkStart
import app.blaze.di.NetworkProvider
import app.decoder.AbstractValueDecoder
import app.blaze.di.SdkSingletons
import app.navigation.args.StoriesActivityArgs
import android.content.Intent
import blaze.type.StoryContent
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.stories.ui.StoriesActivity
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import kotlinx.coroutines.Dispatchers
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
import stubs.server.InteractionRoutes
import stubs.server.SdkRoutes
import stubs.server.StandInServer
import ui.webview.BlazeWebView
import ui.webview.JsBridge
import java.time.Duration

/**
 * The stories player opened from a row with the first-time slide already seen: it starts on the story tapped (the
 * second one here), and on a page with an interaction (the stand-in's poll on the first story) it moves its web view
 * over the page, loads the interaction's page and takes the page's answer through the bridge, which the player posts
 * to the SDK's backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InteractionOverlayTest {
    /**
     * Started when the test instance is built; JUnit 4 builds a new instance for each test, so
     * each test gets its own server, which stop() shuts down.
     */
    private val server = StandInServer.start()
    /**
     * Captures the SDK's static preferences before the test replaces them, so stop() can put the
     * originals back.
     */
    private val sdkPreferences = AbstractValueDecoder.preferences

    @After
    fun stop() {
        server.stop()
        AbstractValueDecoder.preferences = sdkPreferences // the SDK's settings are static: the next test's player starts fresh
    }

    /**
     * Flattens a view tree depth-first, with each view ahead of its children, so the web view can
     * be found anywhere under the window's decor view.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Twenty rounds of 100 ms looper time plus 50 ms real sleep give 2 s of main-thread time and
     * about 1 s of wall time. Coroutines on background threads get time to finish and post their
     * results back.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

    @Test
    fun playerStartsOnTheTappedStoryAndLoadsThePagesInteraction() {
        val app = RuntimeEnvironment.getApplication()
        // Writes the server's settings into the default preferences file
        // ("<package>_preferences"), so anything started afterwards that reads those settings sees
        // the server's values.
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
        server.settings.forEach { (key, value) -> prefs.putString(key, value) }
        // commit writes synchronously, so the values are in place before SdkStart.start runs.
        prefs.commit()
        SdkStart.start(app)
        // Retrofit needs a base URL that ends in a slash; relative endpoint paths then resolve
        // under "/api/sdk/".
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        // Sets NetworkProvider's static apiService field by reflection (a null receiver targets a
        // static field) to a Retrofit proxy for the SDK's API interface. SDK calls then go to the
        // test server.
        NetworkProvider::class.java.getField("apiService").set(null, retrofit.create(Class.forName("app.api.SdkApi")))
        BlazeSDK.apiKey = SdkRoutes.API_KEY
        // The player was opened before: no first-time slide.
        AbstractValueDecoder.preferences = app.getSharedPreferences("blaze_sdk_preferences", 0)
            .also { it.edit().putString("shared_preferences_story_player_visited", "true").commit() }
        val label = BlazeWidgetLabel.singleLabel("home-stories")
        // The row widget's load (the SDK's repository keeps the label's stories under the widget's id) and its tap.
        val dataSource = BlazeDataSourceType.Labels(label)
        // One id is used for the fetch, for the read-back and for the player's arguments, so the
        // player finds the stories fetched here.
        val widgetId = dataSource.stringRepresentation
        // runBlocking on Dispatchers.IO blocks the test thread until the fetch and the read are
        // done, and keeps the network call off the main looper.
        val stories = runBlocking(Dispatchers.IO) {
            SdkSingletons.storiesRepository.fetchStories(dataSource, OrderType.MANUAL, null, widgetId, false)
            SdkSingletons.storiesRepository.getWidgetStories(widgetId)
        }
        // The bare activity only launches; Robolectric records the Intents it starts instead of
        // starting them.
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        fun open(index: Int): StoriesActivity {
            home.startActivity(Intent(home, StoriesActivity::class.java).putExtra("StoriesActivityArgs", StoriesActivityArgs(
                mediaPlayerTheme = StoryPlayerTheme(), widgetId = widgetId, widgetType = WidgetType.ROW,
                topSelectedStoryId = stories[index].id, eventStartTrigger = EventStartTrigger.WIDGET,
                storiesAdsConfigType = BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG)))
            // nextStartedActivity takes the Intent just recorded, Robolectric runs StoriesActivity
            // through its full setup lifecycle, and settle lets its loading finish.
            return Robolectric.buildActivity(StoriesActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
                .also { settle() }
        }

        // Index 1 is the second fetched story; the player has to open on it ("st-502", page
        // "st-502-p1") and not on the first story.
        val second = open(1)
        assertEquals("st-502", second.storiesViewModel.currentGroupId)
        assertEquals("st-502-p1", second.storiesViewModel.currentPlayable?.id)
        // The first player is finished and settled before the second launch, so its views and
        // state are gone by then.
        second.finish()
        settle()

        val player = open(0)
        assertEquals("st-501-p1", player.storiesViewModel.currentPlayable?.id)
        // single() fails if the window holds no BlazeWebView or more than one.
        val view = views(player.window.decorView).filterIsInstance<BlazeWebView>().single()
        assertEquals("poll-501", view.interactionId)
        val web = shadowOf(view)
        // The web view loads about:blank first; reporting that page as finished makes it load the
        // interaction's page, checked here as the server's poll.html.
        web.webViewClient.onPageFinished(view, "about:blank")
        val page = web.lastLoadedUrl
        assertEquals(server.baseUrl + "/interactions/poll.html", page)
        // Finishing the interaction page triggers the init JavaScript call; answering its callback
        // with "null" completes the handshake before the bridge is used.
        web.webViewClient.onPageFinished(view, page)
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.startsWith("initInteraction("))
        web.lastEvaluatedJavascriptCallback.onReceiveValue("null")
        (web.getJavascriptInterface("appInterface") as JsBridge)
            .postResponse("{\"userResponse\": \"Riverside FC\", \"newInitData\": \"{\\\"votes\\\": [13, 9]}\"}")
        // After the bridge answer, the current page's interaction holds the user's answer.
        val content = player.storiesViewModel.currentPlayable?.type as StoryContent
        assertEquals("Riverside FC", content.page.interaction?.userAnswer)
        // The player posts the answer to the SDK's backend (InteractionAnswerTracker through SdkSingletons' interaction service).
        repeat(5) { if (InteractionRoutes.answers.isEmpty()) settle() }
        // The server records each answer as a triple of interaction type, interaction id and
        // answer text.
        assertTrue(InteractionRoutes.answers.contains(Triple("Poll", "poll-501", "Riverside FC")))
    }
}
