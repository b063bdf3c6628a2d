/*
 * Supplies a navigation enter transition that ignores the scope passed in and always returns a 700
 * ms tween fade-in, whatever the initial or target entry.
 */
package app.ui.bindings

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

object FadeInSpecFn : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(state: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return fadeIn(animationSpec = tween(durationMillis = 700))
    }
}
