package app.ui.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.match.ui2.MatchUiKt
import app.navigation.locals.ScoreQuery
import app.navigation.routes.NavGraphLambda
import app.routes.HomeRootRoute

/** Screen-level composables shared by the activities' content. */
object AppSupport {

    /**
     * MainActivity's screen: the tab graphs (NavGraphLambda: home, articles, matches, match centre,
     * fantasy, table, stats hub, more, common) in a NavHost on the nav controller MainActivityContent
     * provides, starting at the home graph, above the bottom navigation bar (shown on the tab screens).
     */
    @Composable
    @JvmStatic
    fun MainScreen() {
        val navController = ScoreQuery.query.current as NavHostController
        Scaffold(
            bottomBar = { MatchUiKt.BottomNavigationBar(navController, currentComposer, 0) },
        ) { padding ->
            NavHost(
                navController,
                startDestination = HomeRootRoute.instance.title,
                modifier = Modifier.padding(padding),
                builder = NavGraphLambda.navHostGraph,
            )
        }
    }
}
