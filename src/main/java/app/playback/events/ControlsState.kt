package app.playback.events

/**
 * What the player controls show (PlaybackViewModel.updateControls posts it to resumeCommands): the moment player's
 * play button state, whose observer (MomentsEventHandler kind 3) reads it as MomentPlayerPlayButtonState.
 */
typealias ControlsState = MomentPlayerPlayButtonState
