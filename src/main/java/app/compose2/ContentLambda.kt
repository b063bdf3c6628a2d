package app.compose2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.compose.DestinationContent
import features.FeatureScreens

/** The match centre destination's body: the match centre screen on its view model. */
object ContentLambda : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> by DestinationContent({
    FeatureScreens.garreMexScreen(hiltViewModel(), currentComposer, 0, 0)
})
