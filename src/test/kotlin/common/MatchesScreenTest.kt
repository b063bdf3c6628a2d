package common

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.locals.ScoreQuery
import app.routes.GarreMexMainRoute
import app.matches.MatchesState
import com.drametor.spl.matches.screens.MatchesViewModelTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testing.ComposeScreen

/** The matches tab on the stand-in's data: the running game week's matches show, and a tapped match opens the match centre. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchesScreenTest {
    // The view model (and its stand-in server) as MatchesViewModelTest builds it.
    private val fixture = MatchesViewModelTest()

    @After
    fun stop() = fixture.stop()

    @Test
    fun theGameWeeksMatchesShowAndATappedMatchOpensTheMatchCentre() {
        val viewModel = fixture.viewModel()
        val screen = ComposeScreen {
            val navController = rememberNavController()
            CompositionLocalProvider(ScoreQuery.query provides navController) {
                NavHost(navController, startDestination = "matches") {
                    composable("matches") { MatchesScreen(viewModel) }
                    composable(GarreMexMainRoute().route) { Text("Match centre " + it.arguments?.getString("match_id")) }
                }
            }
        }
        // Season 100's game week 4: Northgate City v Riverside FC (1010) is live.
        assertTrue(screen.texts().toString(), screen.waitFor("Northgate City"))
        assertTrue(screen.texts().contains("Matchweek 4"))
        screen.click("Northgate City")
        assertTrue(screen.texts().toString(), screen.waitFor("Match centre 1010"))
        viewModel.onCleared()
    }

    /** The selector shows the current season; picking the previous one switches the view model to it. */
    @Test
    fun pickingASeasonSwitchesToIt() {
        val viewModel = fixture.viewModel()
        val screen = ComposeScreen {
            CompositionLocalProvider(ScoreQuery.query provides rememberNavController()) { MatchesScreen(viewModel) }
        }
        // Season 100's game week 4 first, as a user sees it before switching.
        assertTrue(screen.texts().toString(), screen.waitFor("Northgate City") && screen.waitFor("2024/25"))
        // The season dropdown's menu is a popup, which asks for a frame on every frame: while it shows,
        // frames come as the test's clock moves, not each at once.
        ShadowChoreographer.setPaused(true)
        screen.click("2024/25")
        screen.click("2023/24")
        ShadowChoreographer.setPaused(false)
        // Season 99 keeps the chosen game week's number: its game week 4 (994), three played matches.
        assertTrue(screen.texts().toString(), screen.waitFor("2023/24"))
        val end = System.currentTimeMillis() + 10_000
        var state = viewModel.state as MatchesState
        while ((state.isLoading || state.data.isEmpty()) && System.currentTimeMillis() < end) {
            screen.settle(100)
            state = viewModel.state as MatchesState
        }
        assertEquals(99L, state.selectedSeasonId)
        assertEquals(994L, state.gameWeekSelected?.id)
        assertEquals(3, state.data.size)
        // Its second match (Harbour United 1 - 3 Desert Falcons; the third is below the screen's first height).
        assertTrue(screen.texts().toString(), screen.waitFor("1 - 3", 5))
        viewModel.onCleared()
    }
}
