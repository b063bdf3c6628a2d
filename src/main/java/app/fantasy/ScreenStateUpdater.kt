/*
 * Builds a new FantasyState as a copy of the view model's current state. Kind 0 clears loading and
 * error, and any other kind hides the reset-all-teams dialog.
 */
package app.fantasy

import com.drametor.spl.fantasy.screens.FantasyViewModel
import kotlin.jvm.internal.Lambda

@Suppress("ClassName")
internal class ScreenStateUpdater(
    private val viewModel: FantasyViewModel,
    private val kind: Int,
) : Lambda<FantasyState>(1), Function1<FantasyState, FantasyState> {

    fun updateState(screenState: FantasyState): FantasyState {
        return when (kind) {
            0 -> viewModel.state.copy(isLoading = false, error = null)
            else -> viewModel.state.copy(showResetAllTeamsDialog = false)
        }
    }

    override fun invoke(screenState: FantasyState): FantasyState {
        return updateState(screenState)
    }
}
