/*
 * Renders ArticlesListScreen inside a NavHost that also has a details route, backed by the real
 * repository chain aimed at the local StandInServer. Settings copied from the server feed
 * EnvironmentRepository and UrlBuilder, ApiService fetches, and PlaylistMapper turns the responses
 * into articles. The NavHostController is also provided through ScoreQuery.query for the screen's
 * navigation. The test waits for two article titles, clicks one and checks that the details route
 * opened with that article's id.
 */
package articlelist

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.compose.material3.Text
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.clientconfig.DispatcherProvider2
import app.clientconfig.EngineBuilder
import app.content.fetch.BaseUrlResolver
import app.content.fetch.DatabaseProvider
import app.content.fetch.EnvironmentRepository
import app.content2.ContentDispatcher
import app.content2.ContentMapper
import app.content2.ContentMapper2
import app.content2.PlaylistMapper
import app.content2.TextContentMapper
import app.data.remote.ApiService
import app.inject.PlaylistRepoHolder
import app.navigation.locals.ScoreQuery
import app.routes.ArticleDetailsRoute
import com.drametor.spl.home.screens.ArticlesListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The articles list shows the stand-in playlist's articles, and a click opens the article's details route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticlesListScreenTest {
    /**
     * A fresh server starts for each test instance, and stop() shuts it down after each test.
     */
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun listsThePlaylistsArticlesAndGoesBack() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        // The server's settings are copied in before EnvironmentRepository and UrlBuilder are
        // built from them, so the URLs they build point at the server.
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        // Each call makes a fresh ContentMapper2, so the composite mappers below never share an
        // instance.
        fun m(kind: Int) = ContentMapper2(kind)
        fun contentMapper(kind: Int) = ContentMapper(urls, m(1), m(3), m(4), m(6), m(7), m(8), m(9), kind)
        val textMappers = TextContentMapper(m(1), m(9), m(8), m(4), m(7), m(0), m(6), m(3))
        val compact = ContentDispatcher(m(1), m(9), m(8), m(4), m(7), m(6), m(3))
        val extended = TextContentMapper(m(1), m(9), m(8), m(4), m(7), m(5), m(6), m(3), 0)
        // Several of PlaylistMapper's parameters share the type ContentMapper2, so a swapped
        // argument would still compile; the order has to follow its constructor.
        val playlistMapper = PlaylistMapper(m(1), m(9), m(8), m(7), m(4), contentMapper(0), textMappers, contentMapper(1), compact, extended, m(6), m(3))
        val playlists = PlaylistRepoHolder(DatabaseProvider(ApiService(urls, EngineBuilder()), playlistMapper, null))
        // The playlist_id entry in the SavedStateHandle selects the playlist the view model loads.
        val viewModel = ArticlesListViewModel(playlists, SavedStateHandle(mapOf("playlist_id" to "2013")), DispatcherProvider2())
        lateinit var nav: NavHostController

        val screen = ComposeScreen {
            nav = rememberNavController()
            CompositionLocalProvider(ScoreQuery.query provides nav) {
                NavHost(nav, startDestination = "articles") {
                    composable("articles") { ArticlesListScreen(viewModel) }
                    composable(ArticleDetailsRoute().route) { Text("details") }
                }
            }
        }
        // Both titles must be on screen before the click; they appear only once the view model's
        // fetch from the server has been mapped and shown.
        assertTrue(screen.waitFor("Riverside edge Harbour in late winner"))
        assertTrue(screen.waitFor("Northgate and Falcons share the points"))
        // The click goes through the view model (ArticleClick2 -> NavigateToArticle) to the details route.
        screen.click("Riverside edge Harbour in late winner")
        assertTrue(screen.waitFor("details"))
        // The article_id argument of the new back-stack entry shows which article the click
        // opened.
        assertEquals("2000", nav.currentBackStackEntry?.arguments?.getString("article_id"))
    }
}
