package com.drametor.spl.stats_hub.screens

import app.checks.OnFilterClicked
import app.checks.StatsHubFilteringListState
import app.repository.FilterItem
import app.repository.PlayerStatType
import app.repository.PositionFilter
import app.repository.PrisaNixItem
import app.repository.SeasonStatsRepository
import app.repository.StatsFilterEvent
import app.repository.StatsFilterType
import app.repository.TeamStatFilter
import com.drametor.spl.R
import kotlinx.coroutines.flow.MutableStateFlow

// What StatsHubFilteringListViewModel reads from its state, its actions and the shared filter
// selection, under the names it reads them by.

/** The filter list screen's one-off effects. */
sealed class StatsHubFilteringListUiEvents {
    /** Leaves the filter list. */
    class Pop : StatsHubFilteringListUiEvents() {
        override fun equals(other: Any?) = other is Pop
        override fun hashCode() = 1
    }
}

/** Which filter the list shows. */
val StatsHubFilteringListState.filterType: FilterItem get() = filter

/** The entry the user tapped. */
val OnFilterClicked.filterItem: Any? get() = filter

/** The nationalities the nationality filter offers (a JSON list of NationalityResponse). */
val SeasonStatsRepository.nationalitiesJson: String
    get() = appContext.resources.openRawResource(R.raw.stats_nationalities).bufferedReader().use { it.readText() }

/** The shared selection's current filter with [type] as its type. */
fun MutableStateFlow<*>.copy(type: StatsFilterType): StatsFilterEvent = (value as StatsFilterEvent).copy(type = type)

/** This filter with the given fields replaced. */
fun StatsFilterEvent.copy(
    type: StatsFilterType = this.type,
    playerStatFilter: PlayerStatType = this.playerStatFilter,
    teamStatFilter: TeamStatFilter = this.teamStatFilter,
    playerSeasonFilter: PrisaNixItem? = this.playerSeasonFilter,
    teamSeasonFilter: PrisaNixItem? = this.teamSeasonFilter,
    positionFilter: PositionFilter? = this.positionFilter,
    teamFilter: List<*> = this.teamFilter,
    nationalityFilter: List<*> = this.nationalityFilter,
) = StatsFilterEvent(
    type, playerStatFilter, teamStatFilter, playerSeasonFilter, teamSeasonFilter, positionFilter, teamFilter, nationalityFilter,
)
