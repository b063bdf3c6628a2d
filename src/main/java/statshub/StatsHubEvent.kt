package statshub

import app.repository.StatsFilterType
import app.update.state.ViewEffect

/**
 * One-off effects of the stats hub screens, which their routes carry out: going back, opening the
 * filters, a team, or a chosen filter.
 */
sealed class StatsHubEvent : ViewEffect {
    data object NavigateBack : StatsHubEvent()

    data object OpenFilters : StatsHubEvent()

    data class OpenTeam(val id: String, val name: String) : StatsHubEvent()

    data class FilterSelected(val type: StatsFilterType, val id: Int) : StatsHubEvent()
}
