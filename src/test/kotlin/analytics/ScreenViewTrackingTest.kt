package analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.fantasy.NavigationActionLambda
import app.navigation3.AnalyticsTracker
import app.navigation3.HomeScreen
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.AnalyticsStandIn

/**
 * A screen opened through the screen navigator (as the tab screens do on entering composition) is
 * logged as one screen_view with page_type/screen_name = the screen's key and page_category = its
 * section; nothing is logged while analytics is off (no Play services), and MainActivity's switch
 * turns on every tracker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [AnalyticsStandIn::class], instrumentedPackages = [AnalyticsStandIn.FIREBASE_ANALYTICS])
class ScreenViewTrackingTest {
    @Test
    fun screenViewTrackedOnNavigation() {
        AnalyticsStandIn.reset()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = AnalyticsService(FirebaseAnalytics.getInstance(app))
        val navigator = ScreenNavigator(AnalyticsTracker(service))
        service.enabled = false

        NavigationActionLambda(navigator, 0).invoke()
        assertEquals(emptyList<String?>(), AnalyticsStandIn.screenViews())

        service.enabled = true
        NavigationActionLambda(navigator, 0).invoke()
        NavigationActionLambda(navigator, 13).invoke()
        assertEquals(listOf("league_table", "more_menu"), AnalyticsStandIn.screenViews())
        val table = AnalyticsStandIn.events[0].params
        assertEquals("league_table", table.getString("page_type"))
        assertEquals("table", table.getString("page_category"))
        // One process-wide switch: a tracker on another service instance (a view model's) sends too.
        ScreenNavigator(AnalyticsTracker(AnalyticsService(FirebaseAnalytics.getInstance(app)))).navigate(HomeScreen.INSTANCE)
        assertEquals("home", AnalyticsStandIn.screenViews().last())
        service.enabled = false
    }
}
