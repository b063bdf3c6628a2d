package app.playback.events

/** The view model's name for the player's UI state, [StoriesEvent]. */
typealias PlaybackUiState = StoriesEvent
