package app.checks

import errors.ErrorType
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel

class ScreenStateFilterUpdater(
    private val viewModel: PlayerStatsViewModel,
    private val error: ErrorType,
    private val kind: Int,
) : (PlayerStatsState) -> PlayerStatsState {
    /**
     * Ignores the passed state. Rebuilds from the view model's current state, ending loading and
     * setting the error.
     */
    override fun invoke(state: PlayerStatsState): PlayerStatsState =
        viewModel.currentState.copy(isLoading = false, error = error)
}
