/*
 * Composes MoreScreen with a real MoreViewModel over the app's Robolectric preferences and checks
 * two paths out of the menu. The first test runs the menu inside a NavHost whose preferences
 * destination is a bare Text, so a click on Notifications is judged only by where navigation
 * lands. The second test supplies an AuthIntentFactory through PlayerQuery.query and keeps the
 * account flag off until the menu has shown. It then turns the flag on so that Sign in appears.
 * Clicking Sign in must start AppAuth's AuthorizationManagementActivity, which the test reads from
 * the activity's shadow.
 */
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
import app.auth.AuthStateManager
import app.auth.NewsMappers
import app.auth2.AuthIntentFactory
import app.auth2.UserInfoFetcher
import app.auth2.UserStore
import app.bridge.BridgeHolder
import app.clientconfig.DispatcherProvider2
import app.clientconfig.EngineBuilder
import app.content.SourceRepositoryPair
import app.config3.RemoteConfig
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.content.fetch.UserSessionStore
import app.data.remote.HttpServices
import app.navigation.locals.PlayerQuery
import app.navigation.locals.ScoreQuery
import app.navigation.locals.SquadQueries
import app.navigation3.AnalyticsTracker
import app.tagmanager.NotificationParams
import com.drametor.spl.more.screens.MoreViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import more.NotificationPreferencesKey
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SettingsStore
import stubs.server.BrowserStandIn
import testing.ComposeScreen
import tracking.Tracker
import ui.DependencyFactory
import ui.stories.StoryDiffCallback
import urls.UrlBuilder

/** The More menu lists its entries, and its notifications entry opens the notification preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreScreenTest {
    @Test
    fun showsTheMenuAndOpensTheNotificationPreferences() {
        val app = RuntimeEnvironment.getApplication()
        // Nothing is written to the store, so the environment falls back to the value the
        // assertion below expects: "Environment: Production".
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        val viewModel = MoreViewModel(
            Tracker(app), urls, NotificationParams(environment), UserStore(UserSessionStore(settings)),
            DispatcherProvider2(), AnalyticsTracker(AnalyticsService(null)), RemoteConfig(FirebaseRemoteConfig.getInstance()),
        )
        // Computed once so that the destination registered and the route asserted afterwards
        // cannot drift apart.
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

        // "Privacy policy" is used as the sign that the menu has composed; the message dumps the
        // screen text on failure.
        assertTrue(screen.texts().toString(), screen.waitFor("Privacy policy"))
        assertTrue(screen.waitFor("Environment: Production"))
        screen.click("Notifications")
        assertTrue(screen.waitFor("preferences shown"))
        // This checks the controller's route as well as the placeholder text, so a different
        // destination that happened to show the same text would still fail.
        assertEquals(preferences, navController.currentDestination?.route)
    }

    /** The account flag turns on only after the screen shows (the remote config's fetch); Sign in then opens the sign-in page. */
    @Test
    @Config(application = Application::class, shadows = [BrowserStandIn::class], instrumentedPackages = [BrowserStandIn.PACKAGE])
    fun signInOpensTheSignInPageWhenTheAccountFlagTurnsOnLater() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        val sessionStore = UserSessionStore(settings)
        // The flag is off before the view model is built, so the first composition has no Sign in
        // entry.
        val remoteConfig = RemoteConfig(FirebaseRemoteConfig.getInstance()).apply { drametorIdEnabled.value = false }
        val viewModel = MoreViewModel(
            Tracker(app), urls, NotificationParams(environment), UserStore(sessionStore),
            DispatcherProvider2(), AnalyticsTracker(AnalyticsService(null)), remoteConfig,
        )
        // Installed before the auth objects are built and before any click, so the browser lookup
        // made during sign-in goes through the BrowserStandIn shadow.
        BrowserStandIn.install(app)
        // The fetcher and the auth state manager share the same sessionStore as the view model's
        // UserStore.
        val fetcher = UserInfoFetcher(SourceRepositoryPair(UserStore(sessionStore), sessionStore), NewsMappers(HttpServices(urls, EngineBuilder()), StoryDiffCallback.instance))
        val service = AuthorizationService(app, DependencyFactory(null, 6).get() as AppAuthConfiguration)
        val auth = AuthIntentFactory(AuthStateManager(service, sessionStore, DispatcherProvider2(), fetcher, BridgeHolder(), urls))
        // There is no NavHost here; unlike the first test, PlayerQuery.query carries the auth
        // factory instead of null.
        val screen = ComposeScreen {
            CompositionLocalProvider(
                ScoreQuery.query provides rememberNavController(), SquadQueries.tertiary provides null, PlayerQuery.query provides auth,
            ) { MoreScreen(viewModel) }
        }
        // Waiting for the menu first guarantees the flag changes after the screen has shown, which
        // is the late case this test covers.
        assertTrue(screen.waitFor("Privacy policy"))

        // Setting the value triggers a recomposition, which is what makes Sign in appear without
        // rebuilding the screen.
        remoteConfig.drametorIdEnabled.value = true
        assertTrue(screen.waitFor("Sign in"))
        screen.click("Sign in")
        // The sign-in intent is started for a result from the activity, so Robolectric records it
        // on that activity's shadow rather than on the application's.
        val started = shadowOf(screen.activity).nextStartedActivityForResult
        assertEquals(AuthorizationManagementActivity::class.java.name, started?.intent?.component?.className)
    }
}
