package app.garremex

import com.drametor.spl.match_centre.screens.GarreMexViewModel

// Builds from the view model's current state, not from the receiver
internal fun ScreenStateUpdater(viewModel: GarreMexViewModel): GarreMexState.() -> GarreMexState = {
    (viewModel.uiState as GarreMexState).copy(error = null)
}
