/*
 * Composable destination content that ignores its animation scope and back-stack entry and only
 * shows SplashContent.
 */
package app.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.buttons.SplashContent

object SplComposableLambda {
	@Composable
	operator fun invoke(scope: AnimatedContentScope, node: NavBackStackEntry) {
		SplashContent()
	}
}
