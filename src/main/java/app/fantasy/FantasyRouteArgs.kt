package app.fantasy

import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.compose.DestinationContent
import screens.MainScreens

/** The fantasy destination's body: the fantasy screen on its view model. */
object FantasyRouteArgs {
    val args = DestinationContent { MainScreens.fantasyScreen(hiltViewModel(), currentComposer, 0, 0) }
}
