package app.more

import app.user.FilterOption
import com.drametor.spl.more.screens.MoreViewModel

class MoreLoadingStateReducer(
    private val viewModel: MoreViewModel,
    private val mode: Int,
) : (MoreState) -> MoreState {
    override fun invoke(state: MoreState): MoreState = applyScreenState(state)

    /**
     * Ignores the passed state and copies viewModel.currentState. Mode 0 marks it loading, and any
     * other mode resets the user to the default one.
     */
    private fun applyScreenState(state: MoreState): MoreState =
        when (mode) {
            0 -> viewModel.currentState.copy(isLoading = true)
            else -> viewModel.currentState.copy(user = FilterOption.DEFAULT)
        }
}
