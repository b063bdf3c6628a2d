package features

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.locals.ScoreQuery
import app.navigation.locals.TableQuery
import com.drametor.spl.match_centre.screens.GarreMexViewModelTest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The match centre of match 1001 on the stand-in's data: its header, line-ups and commentary show, and Back leaves it;
 * the managers, the timeline, the head to head and the table show on their tabs.
 */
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
            CompositionLocalProvider(ScoreQuery.query provides navController, TableQuery.query provides fixture.urls) {
                NavHost(navController, startDestination = "matches") {
                    composable("matches") { Text("Matches list") }
                    // Tall enough for each tab's whole list to show.
                    composable("centre") { Box(Modifier.requiredHeight(4000.dp)) { GarreMexScreen(viewModel) } }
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
        // The managers come from the staff call, the timeline from the match's events, the head to head
        // from the meetings of the two teams and the table from the standings of the match's season.
        assertTrue(screen.texts().toString(), screen.waitFor("Manager: Coach Haddad"))
        screen.click("Commentary")
        assertTrue(screen.texts().toString(), screen.waitFor("Goal! Adam Hill scores, assisted by Ben Stone."))
        screen.click("Timeline")
        assertTrue(screen.texts().toString(), screen.waitFor("goal: Sami Nour"))
        assertTrue(screen.texts().contains("67'"))
        screen.click("Stats")
        // The match stats from the stand-in's stats call, in the first commit's rows: possession 56% - 44%, home
        // shot accuracy 3 of 18.
        assertTrue(screen.texts().toString(), screen.waitFor("Possession") && screen.texts().containsAll(listOf("56%", "44%", "16.7")))
        assertTrue(screen.texts().toString(), screen.waitFor("Riverside FC form:"))
        assertTrue(screen.texts().toString(), screen.texts().contains("L  2-1  v Riverside FC"))
        screen.click("Table")
        assertTrue(screen.texts().toString(), screen.waitFor("Pts"))
        // The header's team and the table's row.
        assertTrue(screen.texts().toString(), screen.texts().count { it == "Eastport Rovers" } == 2)
        screen.click("Back")
        assertTrue(screen.texts().toString(), screen.waitFor("Matches list"))
        viewModel.onCleared()
    }
}
