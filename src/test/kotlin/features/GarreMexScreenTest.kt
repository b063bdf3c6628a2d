package features

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.locals.ScoreQuery
import com.drametor.spl.match_centre.screens.GarreMexViewModelTest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** The match centre of match 1001 on the stand-in's data: its header, line-ups and commentary show, and Back leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarreMexScreenTest {
    // The view model (and its stand-in server) as GarreMexViewModelTest builds it.
    private val fixture = GarreMexViewModelTest()

    @After
    fun stop() = fixture.stop()

    @Test
    fun theMatchCentreShowsTheMatchAndItsTabs() {
        val viewModel = fixture.viewModel()
        var nav: NavHostController? = null
        val screen = ComposeScreen {
            val navController = rememberNavController().also { nav = it }
            CompositionLocalProvider(ScoreQuery.query provides navController) {
                NavHost(navController, startDestination = "matches") {
                    composable("matches") { Text("Matches list") }
                    composable("centre") { GarreMexScreen(viewModel) }
                }
            }
        }
        // The match centre is opened from the matches list.
        nav!!.navigate("centre")
        screen.settle()
        // Riverside FC 2-1 Eastport Rovers, full time, 1-1 at half time; the line-ups tab first, then the commentary.
        assertTrue(screen.texts().toString(), screen.waitFor("Eastport Rovers"))
        assertTrue(screen.texts().toString(), screen.waitFor("2 - 1"))
        assertTrue(screen.texts().contains("HT 1 - 1"))
        assertTrue(screen.texts().toString(), screen.waitFor("Adam Hill"))
        screen.click("Commentary")
        assertTrue(screen.texts().toString(), screen.waitFor("Goal! Adam Hill scores, assisted by Ben Stone."))
        screen.click("Back")
        assertTrue(screen.texts().toString(), screen.waitFor("Matches list"))
        viewModel.onCleared()
    }
}
