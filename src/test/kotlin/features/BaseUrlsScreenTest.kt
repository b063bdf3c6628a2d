/*
 * Drives the More menu into the base-URL screen and checks that a saved override changes what the
 * URL resolver returns. One SettingsStore over the app's Robolectric shared preferences is built
 * first and shared by the environment repository, the resolver and BaseUrlsViewModel. Because of
 * that sharing, what Save writes is exactly what BaseUrlResolver reads back. The screens run
 * inside a NavHost whose controller is captured during composition, so the test can check the
 * route after the click. The environment is set before the screen composes, and the override is
 * entered only after the base-URL screen is showing.
 */
package features

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import analytics.AnalyticsService
import analytics.ScreenModule
import analytics.ScreenNavigator
import app.auth2.UserStore
import app.catalog.model.ApiType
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
import com.drametor.spl.more.screens.BaseUrlsViewModel
import com.drametor.spl.more.screens.MoreViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import more.BaseUrlsKey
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

/** More's "Change base URLs" opens the base-URL screen, whose Save stores the override the API URLs resolve to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseUrlsScreenTest {
    @Test
    fun opensFromMoreAndSavesAnOverride() {
        val app = RuntimeEnvironment.getApplication()
        // The file name matches the default preferences name that PreferenceManager uses, so
        // anything reading the default preferences sees the same values.
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        // Written before any screen composes, so the base-URL screen's heading at the check below
        // reads "Environment: Development".
        settings.putString("environment_type", "Development")
        val environment = EnvironmentRepository(settings)
        val resolver = BaseUrlResolver(settings, environment)
        val more = MoreViewModel(
            Tracker(app), UrlBuilder(environment, resolver), NotificationParams(environment), UserStore(UserSessionStore(settings)),
            DispatcherProvider2(), AnalyticsTracker(AnalyticsService(null)), RemoteConfig(FirebaseRemoteConfig.getInstance()),
        )
        // It gets the same settings instance the resolver reads, which is what lets the assertions
        // after Save see the override.
        val baseUrls = BaseUrlsViewModel(app, settings)
        // Assigned inside the composition; it is read only after ComposeScreen has composed at
        // least once.
        lateinit var navController: NavHostController
        val screen = ComposeScreen {
            navController = rememberNavController()
            CompositionLocalProvider(
                ScoreQuery.query provides navController, SquadQueries.tertiary provides null, PlayerQuery.query provides null,
                ScreenModule.screens provides ScreenNavigator(AnalyticsTracker(AnalyticsService(null))),
            ) {
                // Only two routes exist, so the click can land only on the base-URL route, and the
                // route assertion tells the two apart.
                NavHost(navController, startDestination = "more_main") {
                    composable("more_main") { MoreScreen(more) }
                    composable(BaseUrlsKey.instance.route()) { BaseUrlsScreen(baseUrls) }
                }
            }
        }

        // The message argument is the current screen text, so a failed wait shows what was on
        // screen instead.
        assertTrue(screen.texts().toString(), screen.waitFor("Change base URLs"))
        screen.click("Change base URLs")
        assertTrue(screen.texts().toString(), screen.waitFor("Environment: Development"))
        assertEquals(BaseUrlsKey.instance.route(), navController.currentDestination?.route)

        // The value has surrounding spaces; the resolver check below expects them trimmed, so Save
        // must store the trimmed URL.
        baseUrls.onUrlChanged(ApiType.CMS, " http://127.0.0.1:9999 ")
        screen.click("Save")
        assertTrue(screen.waitFor("Saved"))
        assertEquals("http://127.0.0.1:9999", resolver.resolveBaseUrl(ApiType.CMS, "https://default"))
        // Only CMS was overridden, so NAM still returns the default passed in.
        assertEquals("https://default", resolver.resolveBaseUrl(ApiType.NAM, "https://default"))
    }
}
