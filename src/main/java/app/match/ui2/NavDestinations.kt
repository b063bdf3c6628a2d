package app.match.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import app.navigation.RouteDestination
import app.ui.buttons.UiHelpers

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
        content = composableBody<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
    )
}

/** Adds a navigation key's destination (the more graph's keys: a route, no deep link) to the graph. */
fun addDestination(builder: NavGraphBuilder, key: UiHelpers, content: Function4<*, *, *, *, *>) {
    builder.composable(route = key.route(), content = composableBody<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content))
}

/**
 * [content] as the composable function type NavHost takes. A Kotlin `as` to a function type checks
 * the arity by the first FunctionN a class implements, which a ComposableLambda (Function2 first)
 * fails; the erased cast here leaves a plain JVM cast, which it passes.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> composableBody(content: Any): T = content as T
