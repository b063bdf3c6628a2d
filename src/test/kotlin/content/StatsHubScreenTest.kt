/*
 * Renders StatsHubScreen with three view models built on one StatsHubStandIn and its repository,
 * then checks the contents of the tabs and the filters route. The first test waits on the team
 * view model's state and on PlayerRanking.latest before looking for the first team's and the first
 * player's names. It then follows Filters to a NavHost destination registered under the
 * StatsHubFilteringRoute pattern. The second test stops the server before building the view
 * models, so the player ranking ends up empty and the screen shows its empty-list message.
 */
package content

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.bridge.BridgeHolder
import app.checks.TeamStatsScreenState
import app.clientconfig.DispatcherProvider2
import app.navigation.locals.ScoreQuery
import app.navigation.locals.TableQuery
import app.routes.StatsHubFilteringRoute
import app.stats.RankedPlayerStatEntity
import app.stats.RankedTeamStatEntity
import app.update.state.BaseViewModel
import com.drametor.spl.stats_hub.screens.OverviewViewModel
import com.drametor.spl.stats_hub.screens.PlayerRanking
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel
import com.drametor.spl.stats_hub.screens.StatsHubStandIn
import com.drametor.spl.stats_hub.screens.StatsHubViewModel
import com.drametor.spl.stats_hub.screens.TeamStatsViewModel
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import testing.ComposeScreen

/**
 * The stats hub's tabs rank the stand-in's teams and players; the teams' filters row opens the team filters; a player
 * ranking that can't be had shows the "no players" item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsHubScreenTest {
    private val server = StandInServer.start()

    /** The view models a test builds: their scopes end with it, so none of them follows the shared selection on. */
    private val viewModels = mutableListOf<BaseViewModel>()

    @After
    fun stop() {
        // Cancelling first stops each view model's coroutines from running on after the test, into
        // the next test or against a stopped server.
        viewModels.forEach { it.scope.cancel() }
        server.stop()
    }

    @Test
    fun showsTheTeamsAndOpensTheirFilters() {
        val standIn = StatsHubStandIn(server)
        val repository = standIn.statsRepository()
        val overview = OverviewViewModel(repository, BridgeHolder(), BridgeHolder(), standIn.statsUseCase(), standIn.remoteConfig, DispatcherProvider2())
        val players = PlayerStatsViewModel(repository, BridgeHolder(), standIn.statsUseCase(), standIn.remoteConfig, DispatcherProvider2(), repository)
        val teams = TeamStatsViewModel(
            standIn.configUseCase(), standIn.urls, standIn.statsUseCase(), standIn.remoteConfig, DispatcherProvider2(), repository,
        )
        viewModels += listOf(overview, players, teams)
        // lateinit because the controller only exists once composition has run
        // rememberNavController.
        lateinit var navController: NavHostController
        val screen = ComposeScreen {
            navController = rememberNavController()
            CompositionLocalProvider(ScoreQuery.query provides navController, TableQuery.query provides standIn.urls) {
                NavHost(navController, startDestination = "stats_hub") {
                    composable("stats_hub") { StatsHubScreen(StatsHubViewModel(), { overview }, { players }, { teams }) }
                    // The route is built with the "{stats_filter_type_id}" placeholder, so the
                    // destination matches any id, and its text shows whichever id navigation
                    // passed.
                    composable(StatsHubFilteringRoute("{stats_filter_type_id}").route) {
                        Text("filters of type " + it.arguments?.getString("stats_filter_type_id"))
                    }
                }
            }
        }

        standIn.awaitUntil { (teams.state as TeamStatsScreenState).teams.isNotEmpty() }
        // Taken from the view model's state once loaded, so the name searched for on screen is the
        // one the ranking actually returned.
        val first = (teams.state as TeamStatsScreenState).teams.first() as RankedTeamStatEntity
        screen.click("Teams")
        assertTrue(screen.waitFor(first.owner.name))
        screen.click("Players")
        // Waits on the shared ranking value before looking for the player's name, because the tab
        // may compose before the data arrives.
        standIn.awaitUntil { PlayerRanking.latest.value.isNotEmpty() }
        assertTrue(screen.waitFor((PlayerRanking.latest.value.first() as RankedPlayerStatEntity).owner.name.display))
        screen.click("Teams")
        // Filters is tapped on the Teams tab. The asserted text below carries the id argument that
        // the route received.
        screen.click("Filters")
        assertTrue(screen.waitFor("filters of type 1"))
    }

    @Test
    fun showsNoPlayersWhenTheRankingFailsToLoad() {
        val standIn = StatsHubStandIn(server)
        val repository = standIn.statsRepository()
        // The stand-in stops, so the ranking's request fails and the view model maps no players.
        server.stop()
        // Built after the stop, so their first requests go to a server that no longer answers.
        val overview = OverviewViewModel(repository, BridgeHolder(), BridgeHolder(), standIn.statsUseCase(), standIn.remoteConfig, DispatcherProvider2())
        val players = PlayerStatsViewModel(repository, BridgeHolder(), standIn.statsUseCase(), standIn.remoteConfig, DispatcherProvider2(), repository)
        val teams = TeamStatsViewModel(
            standIn.configUseCase(), standIn.urls, standIn.statsUseCase(), standIn.remoteConfig, DispatcherProvider2(), repository,
        )
        viewModels += listOf(overview, players, teams)
        val screen = ComposeScreen {
            CompositionLocalProvider(ScoreQuery.query provides rememberNavController(), TableQuery.query provides standIn.urls) {
                StatsHubScreen(StatsHubViewModel(), { overview }, { players }, { teams })
            }
        }

        // Opens the Players tab first so that its list, and the empty-list item, gets composed.
        screen.click("Players")
        // Waits until the ranking is empty before looking for the message that stands for it.
        standIn.awaitUntil { PlayerRanking.latest.value.isEmpty() }
        assertTrue(screen.waitFor("No players available"))
    }
}
