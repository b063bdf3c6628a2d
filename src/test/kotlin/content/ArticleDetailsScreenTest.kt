/*
 * Builds the article view model by hand and renders ArticleDetailsScreen, then checks the title,
 * the byline and one related link before pressing Back. The server's settings go into a
 * SettingsStore. That store feeds EnvironmentRepository and UrlBuilder, which ContentMapper and
 * ApiService use, so the repository fetches from this server. Navigation is an anonymous
 * NavHostController whose popBackStack only records that it was called.
 */
package content

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import app.bridge.ArticleRepository
import app.clientconfig.EngineBuilder
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.content.fetch.NetworkProvider
import app.content2.ContentMapper
import app.content2.ContentMapper2
import app.data.remote.ApiService
import app.navigation.IntentFactory
import app.navigation.locals.ScoreQuery
import app.navigation.locals.SquadQueries
import com.drametor.spl.home.screens.ArticleDetailsViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SettingsStore
import stubs.server.StandInServer
import testing.ComposeScreen
import urls.UrlBuilder

/** The article screen shows the article the stand-in serves for "article_id", and Back pops the navigation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleDetailsScreenTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheArticleAndGoesBack() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        // The settings are written before any of the objects below are built from them, so the
        // URLs they produce point at this server.
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        fun m(kind: Int) = ContentMapper2(kind)
        val mapper = ContentMapper(urls, m(1), m(3), m(4), m(6), m(7), m(8), m(9), 0)
        val repository = ArticleRepository(NetworkProvider(ApiService(urls, EngineBuilder()), mapper, null))
        // The SavedStateHandle supplies "article_id" as navigation would. The title asserted below
        // belongs to article 2003.
        val viewModel = ArticleDetailsViewModel(repository, SavedStateHandle(mapOf("article_id" to "2003")))
        var popped = false

        val screen = ComposeScreen {
            val nav = object : NavHostController(app) {
                // Records Back without needing a real back stack, and returns true as though an
                // entry had been popped.
                override fun popBackStack(): Boolean { popped = true; return true }
            }
            CompositionLocalProvider(ScoreQuery.query provides nav, SquadQueries.secondary provides IntentFactory(app)) {
                ArticleDetailsScreen(viewModel)
            }
        }
        assertTrue(screen.waitFor("Five things we learned in matchweek two"))
        assertTrue(screen.waitFor("Staff writer"))
        // Its related links (stubs/data/content/content.json "related"), as the content mapper maps them.
        assertTrue(screen.waitFor("Eastport Rovers stay unbeaten"))
        screen.click("Back")
        // Lets the click's callback run before the flag is read.
        screen.settle()
        assertTrue(popped)
    }
}
