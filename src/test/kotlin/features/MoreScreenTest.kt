package features

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import analytics.AnalyticsService
import analytics.ScreenModule
import analytics.ScreenNavigator
import app.auth2.UserStore
import app.clientconfig.DispatcherProvider2
import app.config3.RemoteConfig
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.content.fetch.UserSessionStore
import app.navigation.locals.PlayerQuery
import app.navigation.locals.ScoreQuery
import app.navigation.locals.SquadQueries
import app.navigation3.AnalyticsTracker
import app.tagmanager.NotificationParams
import com.drametor.spl.more.screens.MoreViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import more.NotificationPreferencesKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SettingsStore
import testing.ComposeScreen
import tracking.Tracker
import urls.UrlBuilder

/** The More menu lists its entries, and its notifications entry opens the notification preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreScreenTest {
    @Test
    fun showsTheMenuAndOpensTheNotificationPreferences() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        val viewModel = MoreViewModel(
            Tracker(app), urls, NotificationParams(environment), UserStore(UserSessionStore(settings)),
            DispatcherProvider2(), AnalyticsTracker(AnalyticsService(null)), RemoteConfig(FirebaseRemoteConfig.getInstance()),
        )
        val preferences = NotificationPreferencesKey.instance.route()
        lateinit var navController: NavHostController
        val screen = ComposeScreen {
            navController = rememberNavController()
            CompositionLocalProvider(
                ScoreQuery.query provides navController, SquadQueries.tertiary provides null, PlayerQuery.query provides null,
                ScreenModule.screens provides ScreenNavigator(AnalyticsTracker(AnalyticsService(null))),
            ) {
                NavHost(navController, startDestination = "more_main") {
                    composable("more_main") { MoreScreen(viewModel) }
                    composable(preferences) { Text("preferences shown") }
                }
            }
        }

        assertTrue(screen.texts().toString(), screen.waitFor("Privacy policy"))
        assertTrue(screen.waitFor("Environment: Production"))
        screen.click("Notifications")
        assertTrue(screen.waitFor("preferences shown"))
        assertEquals(preferences, navController.currentDestination?.route)
    }
}
