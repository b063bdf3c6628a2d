package screens

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import app.checks.StatsHubFilteringListState
import app.repository.CheckableTeamItem
import app.repository.FilterItem
import app.repository.StatsFilterType
import app.repository.TypeSelection
import com.drametor.spl.stats_hub.screens.StatsHubFilteringListViewModel
import com.drametor.spl.stats_hub.screens.StatsHubStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import testing.ComposeScreen
import app.navigation.locals.ScoreQuery

/** The team filter lists the stand-in's teams; a tap adds the team to the filter and marks it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsHubFilteringListScreenTest {
    /**
     * Started when JUnit creates the test instance, which it does once per test method, and
     * stopped after each test.
     */
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun listsTheTeamsAndChoosesOne() {
        val standIn = StatsHubStandIn(server)
        TypeSelection.setSelection(StatsFilterType.Team)
        // The filter id is the enum ordinal as text, so it follows FilterItem's declaration order.
        val args = mapOf("stats_filter_id" to FilterItem.Team.ordinal.toString(), "stats_filter_type_id" to "1")
        val viewModel = StatsHubFilteringListViewModel(SavedStateHandle(args), standIn.strings, standIn.statsRepository())
        val screen = ComposeScreen {
            CompositionLocalProvider(ScoreQuery.query provides rememberNavController()) { StatsHubFilteringListScreen(viewModel) }
        }

        standIn.awaitUntil { (viewModel.state as StatsHubFilteringListState).filterOptions.isNotEmpty() }
        val team = (viewModel.state as StatsHubFilteringListState).filterOptions.first() as CheckableTeamItem
        assertTrue(screen.waitFor(team.name))
        // There is no check mark before the tap, so the one awaited next can only come from it.
        assertTrue(screen.texts().none { it == "✓" })
        screen.click(team.name)
        assertTrue(screen.waitFor("✓"))
        // A one-element list: the tap adds exactly this team and nothing else.
        assertEquals(listOf(team), TypeSelection.getSelection().teamFilter)
    }
}
