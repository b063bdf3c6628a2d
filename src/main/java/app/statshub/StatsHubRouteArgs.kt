package app.statshub

import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.compose.DestinationContent
import content.ContentScreens
import screens.SectionScreens
import statshub.StatsHubScreens

/** The stats hub graph's destination bodies: the hub, a filter type's filters and a filter's list. */
object StatsHubRouteArgs {
    val mainArgs = DestinationContent { ContentScreens.statsHubScreen(hiltViewModel(), currentComposer, 0, 0) }

    val filterArgs = DestinationContent { StatsHubScreens.statsHubFilteringScreen(hiltViewModel(), currentComposer, 0, 0) }

    val filterListArgs = DestinationContent { SectionScreens.statsHubFilteringListScreen(hiltViewModel(), currentComposer, 0, 0) }
}
