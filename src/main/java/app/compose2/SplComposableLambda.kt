package app.compose2

import androidx.compose.animation.AnimatedContentScope as SplComposeScope
import androidx.navigation.NavBackStackEntry as ComposableNode
import app.player.compose.GarreMexScreen
import androidx.compose.runtime.Composer as ComposeHost

// Content of a splComposable destination: GarreMexScreen with its default arguments.
object SplComposableLambda :
    Function4<SplComposeScope, ComposableNode, ComposeHost, Int, Unit> {
    override fun invoke(p1: SplComposeScope, p2: ComposableNode, p3: ComposeHost, p4: Int) {
        // The scope, node and trailing Int are unused; only the host reaches GarreMexScreen.
        GarreMexScreen(null, p3, 0, 1)
    }
}
