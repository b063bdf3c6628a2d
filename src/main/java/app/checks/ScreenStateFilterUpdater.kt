package app.checks

import app.filters.StatsFilter
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel

class ScreenStateFilterUpdater(
    private val viewModel: PlayerStatsViewModel,
    private val filter: StatsFilter,
    private val kind: Int,
) : (PlayerStatsState) -> PlayerStatsState {
    /**
     * Ignores the passed state. Rebuilds from the view model's current state, ending loading and
     * applying filter.
     */
    override fun invoke(state: PlayerStatsState): PlayerStatsState =
        viewModel.currentState.copy(isLoading = false, filter = filter)
}
