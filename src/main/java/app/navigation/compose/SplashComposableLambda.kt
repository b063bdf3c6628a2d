package app.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.compose.compose

/**
 * The splash destination's body as a composable lambda object (scope, entry, composer, flags):
 * runs [SplComposableLambda] on the given composer. Constants wraps it once.
 */
object SplashComposableLambda : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.compose { SplComposableLambda(scope, entry) }
    }
}
