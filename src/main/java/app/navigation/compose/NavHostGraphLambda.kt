/*
 * Fills a NavGraphBuilder with a single splash destination whose content comes from
 * `Constants.composableLambda`.
 */
package app.navigation.compose

import androidx.navigation.NavGraphBuilder
import app.match.ui2.addDestination

object NavHostGraphLambda: (NavGraphBuilder) -> Unit {
	override operator fun invoke(builder: NavGraphBuilder) {
		addDestination(builder, SplashScreen.instance, Constants.composableLambda)
	}
}
