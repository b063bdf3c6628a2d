package app.functions

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.navigation.DeepLinkNavigator
import app.navigation.NavigationLambdas

/**
 * DeepLinkNavigator's navigation options (formerly MultiActionLambda kind 17): pop up to the
 * current route, inclusive, launch single top and restore state.
 */
class PopUpToCurrentRouteLambda(val captured: Any?) : (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
                val builder = p1
                val entry = (captured as DeepLinkNavigator).navController.currentBackStackEntry
                if (entry != null) {
                    val destination = entry.destination
                    if (destination != null) {
                        val route = destination.route
                        if (route != null) {
                            require(route.isNotBlank()) { "Cannot pop up to an empty route" }
                            // POP_UP_TO configures a fresh PopUpToBuilder, and only its inclusive
                            // flag is copied to the builder's popUpTo.
                            val popUpTo = PopUpToBuilder()
                            NavigationLambdas.POP_UP_TO.invoke(popUpTo)
                            builder.popUpTo(route) { inclusive = popUpTo.inclusive }
                            builder.launchSingleTop = true
                            builder.restoreState = true
                        }
                    }
                }
    }
}
