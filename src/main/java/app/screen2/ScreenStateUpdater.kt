/*
 * Maps a screen state to a fresh ScreenState whose second argument is true. The passed-in state is
 * not read, and mode picks the new state's content.
 */
package app.screen2

import com.drametor.spl.main.MainViewModel

class ScreenStateUpdater(
    private val viewModel: MainViewModel,
    private val mode: Int,
) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState {
        return applyScreenState(state)
    }

    /** Applies mode-specific transformations to the current screen state. */
    private fun applyScreenState(state: ScreenState): ScreenState {
        when (mode) {
            // Mode 0 carries over the view model's current content; every other mode sets it to
            // null.
            0 -> {
                val previous = viewModel.getState()
                val content = previous.content
                return ScreenState(content, true)
            }

            else -> {
                viewModel.getState()
                return ScreenState(null, true)
            }
        }
    }
}
