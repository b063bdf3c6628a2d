package common

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.locals.ScoreQuery
import app.routes.ArticleDetailsRoute
import app.routes.ArticlesListRoute
import com.drametor.spl.home.screens.standInHomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import testing.ComposeScreen

/** The home tab shows the stand-in's "Latest news" widget (or its load error); an article opens its details route, "See all" the articles list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheFeedAndOpensAnArticle() {
        val screen = homeScreen()
        assertTrue(screen.waitFor("Latest news"))
        // The stand-in's articles (stubs/data/content/content.json); the playlist shows four of them.
        val articles = mapOf("Riverside edge Harbour in late winner" to "2000", "Northgate and Falcons share the points" to "2001",
            "Oasis Athletic name new captain" to "2002", "Five things we learned in matchweek two" to "2003",
            "Eastport Rovers stay unbeaten" to "2004", "Preview: the derby at Harbour Stadium" to "2005")
        val title = screen.texts().first { it in articles }
        screen.click(title)
        assertTrue(screen.waitFor("article page", 10))
        assertEquals(articles[title], nav.currentBackStackEntry!!.arguments!!.getString("article_id"))
    }

    /** "See all" on the playlist widget opens the articles list of its playlist (stand-in "Latest news" = 2013). */
    @Test
    fun seeAllOpensThePlaylistsArticlesList() {
        val screen = homeScreen()
        assertTrue(screen.waitFor("See all"))
        screen.click("See all")
        assertTrue(screen.waitFor("articles list page", 10))
        assertEquals("2013", nav.currentBackStackEntry!!.arguments!!.getString("playlist_id"))
    }

    /** A home load that fails shows the error with a retry in place of the feed (ToolbarContentLambda's body). */
    @Test
    fun aFailedLoadShowsTheErrorInPlaceOfTheFeed() {
        server.stop()
        val screen = homeScreen()
        assertTrue(screen.waitFor("Something went wrong", 10))
        assertTrue("Retry" in screen.texts())
        assertFalse("See all" in screen.texts())
    }

    private lateinit var nav: NavHostController

    private fun homeScreen(): ComposeScreen {
        val vm = standInHomeViewModel(server)
        return ComposeScreen {
            nav = rememberNavController()
            CompositionLocalProvider(ScoreQuery.query provides nav) {
                NavHost(nav, startDestination = "home") {
                    composable("home") { HomeScreen(vm) }
                    // The destinations as the nav graph registers them (addDestination: ArticleDetailsRoute().route, ...).
                    composable(ArticleDetailsRoute().route) { Text("article page") }
                    composable(ArticlesListRoute().route) { Text("articles list page") }
                }
            }
        }
    }
}
