package app.auth

import android.app.Application
import app.clientconfig.EngineBuilder
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.data.remote.HttpServices
import app.mapper.TeamMapper
import app.tagmanager.NotificationParams
import com.drametor.spl.match_centre.screens.getPlayerScores
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The line-ups' fantasy points of a match not yet played (or postponed) are each player's average
 * over the game weeks: the match centre asks for them through FeaturedLoader, which maps the
 * integration origin's players (the stand-in under the "INTEGRATION" base URL).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerPointsLoadersTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aMatchNotYetPlayedGetsEachPlayersAveragePointsByOptaId() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        val environment = EnvironmentRepository(settings)
        val services = HttpServices(UrlBuilder(environment, BaseUrlResolver(settings, environment)), EngineBuilder())
        val players = NotificationParams(MatchMapperHolder(services, TeamMapper()), 18)

        // p101 scored 9, 6, 2 and 5 (5.5, rounded up), p102 8, 3, 4 and 2, p501 6, 2, 6 and 1; a
        // player the origin doesn't list gets 0.
        val scores = players.getPlayerScores(listOf("p101", "p102"), listOf("p501", "p999"))
        assertEquals(ApiResult.Success(listOf(listOf(6, 4), listOf(4, 0))), scores)
    }
}
