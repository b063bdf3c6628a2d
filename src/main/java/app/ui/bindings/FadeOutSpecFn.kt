/*
 * Supplies a navigation exit transition that ignores the scope it receives and returns a 700 ms
 * tween fade-out, the same duration as the fade-ins.
 */
package app.ui.bindings

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

object FadeOutSpecFn : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(state: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return fadeOut(animationSpec = tween(durationMillis = 700))
    }
}
