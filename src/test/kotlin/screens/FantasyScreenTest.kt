/*
 * Renders the fantasy screen under Robolectric with a signed-in user and checks that the header
 * and the user's full name appear. The profile goes into a preferences-backed session store before
 * the view model is built on top of it.
 */
package screens

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.auth2.UserStore
import app.clientconfig.DispatcherProvider2
import app.config3.RemoteConfig
import app.content.fetch.UserSessionStore
import app.navigation.locals.ScoreQuery
import app.user.FilterOption
import app.user.UserProfile
import com.drametor.spl.fantasy.screens.FantasyViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.SettingsStore
import testing.ComposeScreen
import kotlin.reflect.typeOf

/** The fantasy tab shows its header and the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class FantasyScreenTest {
    @Test
    fun showsTheHeaderAndTheSignedInUser() {
        val prefs = ApplicationProvider.getApplicationContext<android.app.Application>().getSharedPreferences("fantasy", 0)
        val sessions = UserSessionStore(SettingsStore(prefs))
        // Stored before the view model exists; the full name awaited below comes from this
        // profile's name fields.
        sessions.put(FilterOption(UserProfile("7", "Sara", "Ali", "sara", "sara@example.com")), typeOf<FilterOption>())
        val viewModel = FantasyViewModel(UserStore(sessions), RemoteConfig(FirebaseRemoteConfig.getInstance()), DispatcherProvider2())

        val screen = ComposeScreen {
            // The screen gets a navigation controller through this composition local; this one is
            // built from the composition's own context.
            CompositionLocalProvider(ScoreQuery.query provides NavHostController(LocalContext.current)) { FantasyScreen(viewModel) }
        }
        // Each failure message is the screen's current texts, so a timed-out wait shows what was
        // on screen.
        assertTrue(screen.texts().toString(), screen.waitFor("Fantasy"))
        assertTrue(screen.texts().toString(), screen.waitFor("Sara Ali"))
    }
}
