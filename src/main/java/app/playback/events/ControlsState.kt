package app.playback.events

/**
 * What the player controls show: [isPlayingOrLoading] (the pause icon rather than play) and
 * [isReady] (the playable has started, so the controls act on it).
 */
data class ControlsState(val isPlayingOrLoading: Boolean, val isReady: Boolean)
