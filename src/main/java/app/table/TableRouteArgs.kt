package app.table

import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.compose.DestinationContent
import screens.SectionScreens

/** The table destination's body: the table screen on its view model. */
object TableRouteArgs {
    val args = DestinationContent { SectionScreens.tableScreen(hiltViewModel(), currentComposer, 0, 0) }
}
