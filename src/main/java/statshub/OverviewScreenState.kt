package statshub

import app.update.state.HomeScreenState
import overview.OverviewScreenStatState

/** The stats hub's overview: the top scorers and clean sheets (null until loaded). */
data class OverviewScreenState(
    val loading: Boolean,
    val goalsList: List<Any?>?,
    val cleanSheetsList: List<Any?>?,
    val overviewScreenStatState: OverviewScreenStatState,
) : HomeScreenState
