/*
 * Gives navigation an enter transition: whatever scope it receives, invoke returns a fade-in
 * driven by a 700 ms tween, so every destination appears the same way.
 */
package app.ui.bindings

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

object FadeInSpecAltFn : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(state: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return fadeIn(animationSpec = tween(durationMillis = 700))
    }
}
