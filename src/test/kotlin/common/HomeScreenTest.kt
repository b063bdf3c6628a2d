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
import com.drametor.spl.home.screens.standInHomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import testing.ComposeScreen

/** The home tab shows the stand-in's "Latest news" widget, and an article opens its details route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheFeedAndOpensAnArticle() {
        val vm = standInHomeViewModel(server)
        lateinit var nav: NavHostController
        val screen = ComposeScreen {
            nav = rememberNavController()
            CompositionLocalProvider(ScoreQuery.query provides nav) {
                NavHost(nav, startDestination = "home") {
                    composable("home") { HomeScreen(vm) }
                    // The details destination as the nav graph registers it (addDestination: ArticleDetailsRoute().route).
                    composable(ArticleDetailsRoute().route) { Text("article page") }
                }
            }
        }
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
}
