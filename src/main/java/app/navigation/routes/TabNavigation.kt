package app.navigation.routes

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/**
 * The bottom bar's click action: goes to the clicked tab's graph (a [NavItem] or its route), popping
 * back to the start destination with its state saved, so each tab keeps its own back stack.
 */
class TabNavigation(private val navController: NavHostController) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val route = if (item is NavItem) item.route else item as String
        navController.navigate(route) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
