package app.moments

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import app.blaze.SdkStart
import app.blaze.di.NetworkProvider
import app.blaze.moments.MomentsWidgetAdapter
import app.navigation.args.MomentsAdsWidgetConfig
import blaze.skeleton.SkeletonRowAdapter
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.database.BlazeDatabase
import com.ixsafen.blazesdk.features.compose.MomentsWidgetsGrid
import com.ixsafen.blazesdk.features.compose.MomentsWidgetsRow
import com.ixsafen.blazesdk.features.compose.WidgetMomentsStateHandler
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList
import com.ixsafen.blazesdk.features.moments.widgets.row.MomentsWidgetsRowList
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import testing.ComposeScreen

/**
 * The SDK's moments grid and row widgets, through their compose entries: the widget's view model asks the SDK's feed
 * API (the stand-in) for the label's moments and the widget shows them; a tap on a moment opens the moment player
 * (MomentsActivity) on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentsWidgetsTest {
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    @Test
    fun gridShowsTheLabelsMomentsAndATapOpensThePlayer() {
        val handler = startSdk("moments-grid-test")
        val screen = ComposeScreen { MomentsWidgetsGrid(Modifier.fillMaxWidth().height(400.dp), handler) }
        val grid = views(screen.activity.window.decorView).filterIsInstance<MomentsWidgetsGridList>().single()
        val recycler = views(grid).filterIsInstance<RecyclerView>().first()
        fun shown() = (recycler.adapter as? MomentsWidgetAdapter)?.currentList.orEmpty()
        repeat(100) { if (shown().isEmpty()) { Thread.sleep(100); screen.settle(100) } }
        // Unread moments come first: another test of this run may have played some.
        assertEquals(listOf("mo-601", "mo-602", "mo-603"), shown().map { it.id }.sorted())

        // A tap on the second moment shown opens the moment player on it.
        screen.settle()
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.ixsafen.blazesdk.features.moments.ui.MomentsActivity", intent.component?.className)
        val args = IntentCompat.getParcelableExtra(intent, "momentsActivityArgs", MomentsAdsWidgetConfig::class.java)!!
        assertEquals(shown()[1].id, args.initMomentId)
    }

    // The SDK's event tracker reads its tables once per class loader: a sandbox of its own, with the SDK's application set.
    @Test
    @Config(instrumentedPackages = ["app.analytics4", "moments.widgets.rows"])
    fun rowShowsTheLabelsMomentsAndATapOpensThePlayerTrackingARowClick() {
        BlazeSDK.application = app
        val handler = startSdk("moments-row-test")
        val screen = ComposeScreen { MomentsWidgetsRow(Modifier.fillMaxWidth().height(200.dp), handler) }
        val row = views(screen.activity.window.decorView).filterIsInstance<MomentsWidgetsRowList>().single()
        val recycler = views(row).filterIsInstance<RecyclerView>().first()
        @Suppress("UNCHECKED_CAST")
        fun shown() = ((recycler.adapter as? androidx.recyclerview.widget.ListAdapter<MomentsModel, *>)
            ?.takeIf { it.javaClass.simpleName == "MomentsWidgetRowAdapter" }?.currentList).orEmpty()
        repeat(100) { if (shown().isEmpty()) { Thread.sleep(100); screen.settle(100) } }
        // Unread moments come first: another test of this run may have played some.
        assertEquals(listOf("mo-601", "mo-602", "mo-603"), shown().map { it.id }.sorted())

        // A tap on the third moment shown opens the moment player on it, from a row widget, and the SDK stores a row click.
        screen.settle()
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.ixsafen.blazesdk.features.moments.ui.MomentsActivity", intent.component?.className)
        val args = IntentCompat.getParcelableExtra(intent, "momentsActivityArgs", MomentsAdsWidgetConfig::class.java)!!
        val tapped = shown()[2].id
        assertEquals(tapped, args.initMomentId)
        assertEquals(WidgetType.ROW, args.widgetType)
        var clicks = emptyList<String>()
        repeat(50) { if (clicks.isEmpty()) { Thread.sleep(100); clicks = stored().filter { "\"event_action\":\"Widget Click\"" in it } } }
        assertTrue(clicks.single(), "\"widget_type\":\"Row\"" in clicks.single() && "\"content_id\":\"$tapped\"" in clicks.single())
    }

    @Test
    fun rowWhoseLoadFailsShowsNothing() {
        val handler = startSdk("moments-row-refused-test")
        BlazeSDK.apiKey = "not-the-key"
        val screen = ComposeScreen { MomentsWidgetsRow(Modifier.fillMaxWidth().height(200.dp), handler) }
        val row = views(screen.activity.window.decorView).filterIsInstance<MomentsWidgetsRowList>().single()
        val recycler = views(row).filterIsInstance<RecyclerView>().first()
        // While loading the row shows its skeletons; the stand-in refuses the key, and the row is left blank.
        fun blank() = recycler.adapter is SkeletonRowAdapter && recycler.adapter!!.itemCount == 0
        repeat(100) { if (!blank()) { Thread.sleep(100); screen.settle(100) } }
        assertTrue(blank())
    }

    /** Starts the SDK against the stand-in and gives a handler of a moments widget on the stand-in's "home-moments" label. */
    private fun startSdk(widgetId: String): WidgetMomentsStateHandler {
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
        server.settings.forEach { (key, value) -> prefs.putString(key, value) }
        prefs.commit()
        SdkStart.start(app)
        // NetworkProvider's base URL is fixed when its class first loads: the same service against this test's server.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        NetworkProvider::class.java.getField("apiService").set(null, retrofit.create(Class.forName("app.api.SdkApi")))
        BlazeSDK.apiKey = SdkRoutes.API_KEY

        val dataSource = BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home-moments"))
        return WidgetMomentsStateHandler(
            widgetId, BlazeMomentTheme(BlazeWidgetLayout()), dataSource,
            onItemClicked = {}, onWidgetDataLoadStarted = {}, onWidgetDataLoadCompleted = { _, _, _ -> Unit },
            onWidgetPlayerDismissed = {}, onTriggerCTA = { _, _, _ -> false },
        )
    }

    /** The SDK's stored events (AnalyticsEventTracker's analytics_track rows). */
    private fun stored(): List<String> = BlazeDatabase.instance()?.let { db ->
        runBlocking(Dispatchers.IO) {
            db.query("SELECT request FROM analytics_track ORDER BY id", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        }
    }.orEmpty()

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
