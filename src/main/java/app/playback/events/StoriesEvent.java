package app.playback.events;

/**
 * Where the player stands with its current playable (the view model's UI state, PlaybackUiState):
 * {@link InitialState} while it is reset to one, {@link ReadyToPrepareUIState} once the reset is
 * done, {@link ReadyToPlayState} once play() started it.
 */
public abstract sealed class StoriesEvent permits InitialState, ReadyToPrepareUIState, ReadyToPlayState {
}
