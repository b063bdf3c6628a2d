/*
 * Drives the compiled navHost bridge inside a real Compose composition on a Robolectric activity,
 * then checks both the controller and the route body. The graph lambda calls addDestination with
 * SplashScreen's instance and a composable lambda that wraps body. Body records each entry's route
 * into shown, so shown proves that composition reached the destination. The main looper is idled
 * after setContent so the start destination and the body have run before the assertions read them.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.compose.ComposeBridges
import app.match.ui2.addDestination
import app.navigation.compose.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The splash's NavHost as the splash screen builds it in compiled form (ComposeBridges.navHost with
 * start "splash_main"): addDestination puts the splash route in the graph and its composable lambda
 * body runs for the start entry.
 */
@RunWith(RobolectricTestRunner::class)
class SplashNavHostTest {
    /**
     * Filled by body in call order; recomposition may add the route again, so only the first
     * element is asserted.
     */
    private val shown = mutableListOf<String?>()

    /**
     * Written as a Function4 object so it has the compiled shape that composableLambdaInstance
     * wraps: scope, back-stack entry, composer and changed flags.
     */
    private val body = object : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
        override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
            shown += entry.destination.route
        }
    }

    @Test
    fun splashRouteIsTheStartDestinationAndItsBodyRuns() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        val graph: (NavGraphBuilder) -> Unit = { addDestination(it, SplashScreen.instance, composableLambdaInstance(1, false, body)) }
        activity.setContent {
            nav = rememberNavController()
            // The start route has to match the route that addDestination registers for
            // SplashScreen, or the NavHost could not resolve its start destination; the first
            // assertion confirms they agree.
            ComposeBridges.navHost(nav, "splash_main", null, null, null, null, null, null, null, graph, currentComposer, 0, 504)
        }
        ShadowLooper.idleMainLooper()

        assertEquals("splash_main", nav.currentDestination?.route)
        assertEquals("splash_main", shown.first())
    }
}
