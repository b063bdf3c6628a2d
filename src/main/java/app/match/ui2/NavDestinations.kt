package app.match.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import app.navigation.RouteDestination

/**
 * Adds [destination] to the graph as a composable destination under its route (the title with
 * its argument placeholders), reachable also by its deep link (spl://<title>...). [content] is the
 * destination's body in compiled form (a composable lambda of scope, entry, composer and flags).
 */
@Suppress("UNCHECKED_CAST")
fun addDestination(builder: NavGraphBuilder, destination: RouteDestination, content: Function4<*, *, *, *, *>) {
    builder.composable(
        route = destination.route,
        deepLinks = listOf(navDeepLink { uriPattern = destination.url }),
        content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    )
}
