package app.compose.layout

import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.compose.DestinationContent
import screens.MainScreens

/** The common graph's destination body: the main screen on its view model. */
object CommonRouteArgs {
    val args = DestinationContent { MainScreens.mainScreen(hiltViewModel(), currentComposer, 0, 0) }
}
