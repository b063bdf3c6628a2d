package app.stories.row

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.blaze.SdkStart
import app.blaze.di.NetworkProvider
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.compose.StoriesWidgetsRow
import com.ixsafen.blazesdk.features.compose.WidgetStoriesStateHandler
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.features.stories.ui.StoriesActivity
import com.ixsafen.blazesdk.features.stories.widgets.row.StoriesWidgetsRowList
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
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
import testing.ComposeScreen

/**
 * The SDK's stories row widget, through its compose entry as Home places it: its view model asks the SDK's feed API
 * (the stand-in) for the label's stories and the row shows them in the server's order (another label's stay out); a
 * tap on a story opens the stories player on it, with the row's stories.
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

        val dataSource = BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home-stories"))
        val handler = WidgetStoriesStateHandler(
            dataSource.stringRepresentation, BlazeStoryTheme(BlazeWidgetLayout()), dataSource,
            {}, {}, { _, _, _ -> Unit }, {}, { _, _, _ -> false },
        )
        val screen = ComposeScreen { StoriesWidgetsRow(Modifier.fillMaxWidth().height(160.dp), handler) }
        val row = views(screen.activity.window.decorView).filterIsInstance<StoriesWidgetsRowList>().single()
        val recycler = views(row).filterIsInstance<RecyclerView>().first()
        fun shown() = (recycler.adapter as? StoriesRowAdapter)?.currentList.orEmpty()
        repeat(100) { if (shown().isEmpty()) { Thread.sleep(100); screen.settle(100) } }
        assertEquals(listOf("Matchday build-up", "Goals of the week", "Fantasy tips"), shown().map { it.title })

        // A tap on the second story opens the stories player on it, with the row's stories.
        screen.settle()
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(StoriesActivity::class.java.name, intent.component?.className)
        val player = Robolectric.buildActivity(StoriesActivity::class.java, intent).setup().get()
        // The player's first open shows the first-time slide: its CTA closes it and sets the pager up.
        shadowOf(Looper.getMainLooper()).idle()
        player.findViewById<View>(com.drametor.spl.R.id.blaze_firstTimeSlideCtaCard)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = player.storiesViewModel
        assertEquals(listOf("st-501", "st-502", "st-503"), viewModel.groups.map { it.id })
        assertEquals("st-502", viewModel.initialGroupId)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
