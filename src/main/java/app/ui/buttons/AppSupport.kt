package app.ui.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.navigation.locals.ScoreQuery
import app.routes.HomeMainRoute
import app.routes.HomeRootRoute

/** Screen-level composables shared by the activities' content. */
object AppSupport {

    /**
     * MainActivity's screen: a NavHost on the nav controller MainActivityContent provides, starting at
     * the home graph. The tab graphs (NavGraphLambda) and the bottom bar (MatchUiKt.BottomNavigationBar)
     * join it when the tab screens they show are in the build; until then the home graph is empty.
     */
    @Composable
    @JvmStatic
    fun MainScreen() {
        val navController = ScoreQuery.query.current as NavHostController
        Scaffold { padding ->
            NavHost(
                navController,
                startDestination = HomeRootRoute.instance.title,
                modifier = Modifier.padding(padding),
            ) {
                navigation(startDestination = HomeMainRoute.instance.title, route = HomeRootRoute.instance.title) {
                    composable(HomeMainRoute.instance.title) {}
                }
            }
        }
    }
}
