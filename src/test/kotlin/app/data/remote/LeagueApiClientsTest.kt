/*
 * Checks that StandingsApi, SplApiClient and ApiService, given a UrlBuilder over the app's own
 * settings store seeded with the server's settings, read standings and matches from StandInServer
 * and report a lost connection as ConnectFailureException. JUnit makes a new instance per test, so
 * each test starts its own server in the field initialiser and stop() ends it afterwards. The test
 * stops the server itself before its last fetch, so that fetch meets no listener.
 */
package app.data.remote

import android.app.Application
import app.clientconfig.EngineBuilder
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.match.FixtureTeamDto
import app.net.errors.ConnectFailureException
import app.network.runCatchingHttp
import app.match.MatchDto
import app.model.DetailLevel
import app.model.PageRequest
import app.model.SortOrder
import app.standings.StandingsEntryDto
import app.standings.StandingsTableDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SettingsStore
import result.ApiResult
import stubs.server.StandInServer
import urls.UrlBuilder

/**
 * The league API clients, built as HttpServices builds them (over UrlBuilder and EngineBuilder),
 * reach the stand-in through the app's own environment and base-URL settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeagueApiClientsTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    private fun urls(): UrlBuilder {
        val app = RuntimeEnvironment.getApplication()
        // The store sits on the default preferences file name, package name plus "_preferences",
        // opened with mode 0.
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        // Every key of server.settings is written before EnvironmentRepository and BaseUrlResolver
        // are built over the store, so the URLs they resolve point at the server.
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        val environment = EnvironmentRepository(settings)
        return UrlBuilder(environment, BaseUrlResolver(settings, environment))
    }

    @Test
    fun standingsAndMatchesComeFromTheStandIn() = runBlocking {
        val urls = urls()
        val standings = StandingsApi(urls, EngineBuilder())
        val matches = SplApiClient(urls, EngineBuilder())

        // single() fails the test unless exactly one table comes back.
        val table = standings.getStandings(1, 100, DetailLevel.STANDARD, true, false).tables.single() as StandingsTableDto
        val entries = table.entries.map { it as StandingsEntryDto }
        val points = entries.map { it.overall.points!! }
        assertEquals(6, entries.size)
        // The table must already be ordered by points, highest first, e.g. 9, 7, 4.
        assertEquals(points.sortedDescending(), points)
        // Points must equal three per win plus one per draw, e.g. 2 won and 1 drawn give 7.
        entries.forEach { assertEquals(it.overall.won!! * 3 + it.overall.drawn!!, it.overall.points) }
        // Three played game weeks of three matches: every team has played three.
        assertTrue(entries.all { it.overall.played == 3 })

        val played = matches.fetchMatches(
            1, 100, PageRequest.STANDARD, SortOrder.ASCENDING, true, false, DetailLevel.STANDARD, null, "1", null, "C"
        ).content.map { it as MatchDto }
        assertEquals(3, played.size)
        // Every match must have status "C" and include the team with id 1, which is compared as
        // the float 1f.
        assertTrue(played.all { match -> match.status == "C" && match.teams.any { (it as FixtureTeamDto).team.id == 1f } })
        // Matches come back in kickoff order, as SortOrder.ASCENDING asks.
        assertEquals(played.sortedBy { it.kickoff.millis }, played)
        assertTrue(server.requests.any { it.startsWith("/standings?") })

        // With the server gone, a fetch fails with the connection failure a screen shows.
        server.stop()
        // If the call succeeded, the cast to ApiResult.Failure would throw and fail the test.
        val down = runCatchingHttp { ApiService(urls, EngineBuilder()).getCompSeasons(100) } as ApiResult.Failure
        assertTrue(down.error is ConnectFailureException)
    }
}
