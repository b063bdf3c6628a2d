package app.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.compose.compose

/**
 * A tab graph destination's body as the composable lambda object (scope, entry, composer, flags)
 * that addDestination takes: runs [content] on the given composer, with the entry as the view
 * model owner (hiltViewModel() inside gives the destination's view model).
 */
class DestinationContent(private val content: @Composable (NavBackStackEntry) -> Unit) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.compose { content(entry) }
    }
}
