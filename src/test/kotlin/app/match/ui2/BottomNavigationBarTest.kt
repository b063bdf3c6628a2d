/*
 * Checks that the app's BottomNavigationBar shows all five tab labels and that clicking one moves
 * the shared NavHostController into that tab's graph. Each tab gets a nested graph "<tab>_root"
 * whose start destination "<tab>_main" shows the text "screen <tab>", so the visible text tells
 * which destination is current.
 */
package app.match.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import testing.ComposeScreen

/** The bottom bar shows the tabs and moves the NavHostController to the clicked tab's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomNavigationBarTest {
    @Test
    fun clickingMatchesMovesToTheMatchesGraph() {
        lateinit var nav: NavHostController
        val screen = ComposeScreen {
            nav = rememberNavController()
            Column {
                // The host starts at "home_root", so the first screen shown is "screen home".
                NavHost(nav, "home_root") {
                    for (tab in listOf("home", "matches", "fantasy", "table", "stats_hub")) {
                        navigation(startDestination = "${tab}_main", route = "${tab}_root") {
                            composable("${tab}_main") { Text("screen $tab") }
                        }
                    }
                }
                // The bar gets the same controller as the NavHost, so its clicks navigate that
                // host.
                MatchUiKt.BottomNavigationBar(nav, currentComposer, 0)
            }
        }
        assertTrue(screen.waitFor("screen home"))
        for (label in listOf("Home", "Matches", "Fantasy", "Table", "Stats hub")) assertTrue(label, screen.texts().contains(label))
        screen.click("Matches")
        assertTrue(screen.waitFor("screen matches"))
        assertEquals("matches_main", nav.currentDestination?.route)
        // Checks that the matches graph itself was entered, not just a route with the same name.
        assertTrue(nav.currentDestination!!.hierarchy.any { it.route == "matches_root" })
    }
}
