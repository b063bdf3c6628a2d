/*
 * Navigates the held controller to a route string, for any kind other than 0. The options come
 * from a second instance of this class with kind 0, which fills a NavOptionsBuilder.
 */
package app.navigation.routes

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

class NavigateActionLambda(val navController: NavHostController, val kind: Int): (Any?) -> Unit {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> invoke((p1 as NavOptionsBuilder))
			else -> AppBottomBar(
				route = (p1 as String),
			)
		}
	}

	private fun invoke(options: NavOptionsBuilder) {
		// The route pops back to the graph's start destination, removing it too via the inclusive
		// `popUpTo`. `launchSingleTop` then avoids a duplicate copy on top, and `restoreState`
		// brings back any state saved for the route.
		val startDestinationId = navController.graph.findStartDestination().id
		options.popUpTo(startDestinationId, NavGraphLambda.popUpTo)
		options.launchSingleTop = true
		options.restoreState = true
	}

	private fun AppBottomBar(route: String) {
		// `navOptions` calls this kind-0 instance on a fresh builder.
		val navigate = NavigateActionLambda(navController, 0)
		navController.navigate(route, navOptions(navigate))
	}
}
