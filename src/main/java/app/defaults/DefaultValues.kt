package app.defaults

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.compose.DestinationContent
import common.CommonUi

/** The matches destination's body: the matches screen on its view model. */
object DefaultValues : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> by DestinationContent({
    CommonUi.matchesScreen(hiltViewModel(), currentComposer, 0, 0)
})
