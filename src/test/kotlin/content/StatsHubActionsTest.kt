/*
 * Drives the stats hub's team and player tabs and counts the ranking requests that StandInServer
 * records, to tell when data is fetched again. Three view models share one repository and one
 * StatsHubStandIn, and are passed to StatsHubScreen as lambdas. The shared TypeSelection holds the
 * current filter, so replacing its value changes what the team view model requests. The test loads
 * more, switches to a losses filter, resets, then taps a team and a player and compares each
 * started activity's URL with the one standIn.urls builds.
 */
package content

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.bridge.BridgeHolder
import app.checks.TeamStatsScreenState
import app.clientconfig.DispatcherProvider2
import app.matchui.UiUtils
import app.navigation.locals.ScoreQuery
import app.navigation.locals.TableQuery
import app.player.compose.ComponentsKt
import app.repository.LossesStat
import app.repository.StatsFilterEvent
import app.repository.TypeSelection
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import testing.ComposeScreen
import java.util.Locale

/** The stats hub's teams: load more asks the stand-in again, reset goes back to goals; a team or player opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsHubActionsTest {
    private val server = StandInServer.start()

    /** The view models the test builds: their scopes end with it, so none of them follows the shared selection on. */
    private val viewModels = mutableListOf<BaseViewModel>()

    @After
    fun stop() {
        // Scopes are cancelled before the server stops, in the same order as in the other stats
        // hub test.
        viewModels.forEach { it.scope.cancel() }
        server.stop()
    }

    @Test
    fun loadsMoreResetsAndOpensPages() {
        val standIn = StatsHubStandIn(server)
        val repository = standIn.statsRepository()
        val overview = OverviewViewModel(repository, BridgeHolder(), BridgeHolder(), standIn.statsUseCase(), standIn.remoteConfig, DispatcherProvider2())
        val players = PlayerStatsViewModel(repository, BridgeHolder(), standIn.statsUseCase(), standIn.remoteConfig, DispatcherProvider2(), repository)
        val teams = TeamStatsViewModel(standIn.configUseCase(), standIn.urls, standIn.statsUseCase(), standIn.remoteConfig, DispatcherProvider2(), repository)
        viewModels += listOf(overview, players, teams)
        val screen = ComposeScreen {
            val navController = rememberNavController()
            CompositionLocalProvider(ScoreQuery.query provides navController, TableQuery.query provides standIn.urls) {
                NavHost(navController, startDestination = "stats_hub") {
                    composable("stats_hub") { StatsHubScreen(StatsHubViewModel(), { overview }, { players }, { teams }) }
                }
            }
        }
        // Counts every recorded request whose path contains this stat's ranked-teams segment. The
        // count only grows, so each wait compares it with a value taken just before the action.
        fun asked(stat: String) = server.requests.count { it.contains("/stats/ranked/teams/$stat") }
        // Uses the same language value the screen is expected to use when it builds the expected
        // page URLs below.
        val language = UiUtils.toLanguageEnum(Locale.getDefault())

        // Waits for the first team ranking, so the Teams tab has rows and a Load more button to
        // click.
        standIn.awaitUntil { (teams.state as TeamStatsScreenState).teams.isNotEmpty() }
        screen.click("Teams")
        val before = asked("goals")
        screen.click("Load more")
        standIn.awaitUntil { asked("goals") > before }

        // Copies the current selection with LossesStat in the team-stat position and every other
        // filter kept. Setting the shared value makes the team view model request the losses
        // ranking.
        val s = TypeSelection.getSelection()
        TypeSelection.selection.value = StatsFilterEvent(
            s.type, s.playerStatFilter, LossesStat.INSTANCE, s.playerSeasonFilter, s.teamSeasonFilter, s.positionFilter, s.teamFilter, s.nationalityFilter,
        )
        standIn.awaitUntil { asked("losses") > 0 }
        // Taken once losses has been requested, so the wait below needs a new goals request caused
        // by Reset.
        val goals = asked("goals")
        screen.click("Reset filters")
        standIn.awaitUntil { asked("goals") > goals }
        // Confirms that reset replaced the filter in the shared selection, and did not only
        // trigger a request.
        assertTrue(TypeSelection.getSelection().teamStatFilter !is LossesStat)

        standIn.awaitUntil { (teams.state as TeamStatsScreenState).teams.isNotEmpty() }
        // The first ranked team's owner supplies the name to tap and the club id used in the
        // expected URL.
        val team = ((teams.state as TeamStatsScreenState).teams.first() as RankedTeamStatEntity).owner
        assertTrue(screen.waitFor(team.name))
        screen.click(team.name)
        // Gives the click time to start the activity before it is read.
        screen.settle(1000)
        val teamPage = standIn.urls.teamDataUrl(team.club.id.toString(), ComponentsKt.slugify(team.name), language)
        // nextStartedActivity is null when no activity was started, so the comparison then fails
        // against a null string.
        assertEquals(teamPage, shadowOf(screen.activity).nextStartedActivity?.dataString)

        screen.click("Players")
        // Reads the shared PlayerRanking.latest rather than the player view model's state to know
        // the ranking has arrived.
        standIn.awaitUntil { PlayerRanking.latest.value.isNotEmpty() }
        val player = (PlayerRanking.latest.value.first() as RankedPlayerStatEntity).owner
        assertTrue(screen.waitFor(player.name.display))
        screen.click(player.name.display)
        screen.settle(1000)
        val playerPage = standIn.urls.playerDataUrl(player.id.toString(), ComponentsKt.slugify(player.name.display), language)
        assertEquals(playerPage, shadowOf(screen.activity).nextStartedActivity?.dataString)
    }
}
