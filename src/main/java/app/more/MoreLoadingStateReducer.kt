package app.more

import app.filter.FilterOption
import com.drametor.spl.more.screens.MoreViewModel

class MoreLoadingStateReducer(
    private val viewModel: MoreViewModel,
    private val mode: Int,
) : (MoreState) -> MoreState {
    override fun invoke(state: MoreState): MoreState = applyScreenState(state)

    /**
     * Ignores the passed state and copies viewModel.currentState. Mode 0 marks refreshing, and any
     * other mode resets the filter to Default.
     */
    private fun applyScreenState(state: MoreState): MoreState =
        when (mode) {
            0 -> viewModel.currentState.copy(isRefreshing = true)
            else -> viewModel.currentState.copy(filterOption = FilterOption.Default)
        }
}
