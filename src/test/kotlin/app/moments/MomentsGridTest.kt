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
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.features.compose.MomentsWidgetsGrid
import com.ixsafen.blazesdk.features.compose.WidgetMomentsStateHandler
import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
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
import testing.ComposeScreen

/**
 * The SDK's moments grid widget, through its compose entry: its view model asks the SDK's feed API (the stand-in) for
 * the label's moments and the grid shows them; a tap on a moment opens the moment player (MomentsActivity) on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentsGridTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun gridShowsTheLabelsMomentsAndATapOpensThePlayer() {
        val app = RuntimeEnvironment.getApplication()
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
        val handler = WidgetMomentsStateHandler(
            "moments-grid-test", BlazeMomentTheme(BlazeWidgetLayout()), dataSource,
            onItemClicked = {}, onWidgetDataLoadStarted = {}, onWidgetDataLoadCompleted = { _, _, _ -> Unit },
            onWidgetPlayerDismissed = {}, onTriggerCTA = { _, _, _ -> false },
        )
        val screen = ComposeScreen { MomentsWidgetsGrid(Modifier.fillMaxWidth().height(400.dp), handler) }
        val grid = views(screen.activity.window.decorView).filterIsInstance<MomentsWidgetsGridList>().single()
        val recycler = views(grid).filterIsInstance<RecyclerView>().first()
        fun shown() = (recycler.adapter as? MomentsWidgetAdapter)?.currentList.orEmpty()
        repeat(100) { if (shown().isEmpty()) { Thread.sleep(100); screen.settle(100) } }
        assertEquals(listOf("mo-601", "mo-602", "mo-603"), shown().map { it.id })

        // A tap on the second moment opens the moment player on it.
        screen.settle()
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.ixsafen.blazesdk.features.moments.ui.MomentsActivity", intent.component?.className)
        val args = IntentCompat.getParcelableExtra(intent, "momentsActivityArgs", MomentsAdsWidgetConfig::class.java)!!
        assertEquals("mo-602", args.initMomentId)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
