package app.checks

import app.matchui.UiUtils
import com.drametor.spl.stats_hub.screens.TeamStatsViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.checks.FiltersNavigation
import statstypes.StatsType
import java.util.Locale

/** Requests the next page of team stats for the selected stats type and emits the result. */
suspend fun FlowCollector<Any?>.teamStatsLoader(
    model: TeamStatsViewModel,
) {
    // pageIndex is incremented before the request runs, so the first call asks for page 1. teamId
    // falls back to model.teamId when no season id exists.
    emit(model.teamRepository.executeSimpleRequest(
        statsType = StatsType.valueOf(model.getState().statsType.name),
        teamId = model.seasonStatsRepository.getSeasonId(FiltersNavigation.Team) ?: model.teamId,
        language = UiUtils.isArabic(Locale.getDefault()),
        page = ++model.pageIndex,
    ))
}
