package app.screen2

import app.update.state.HomeScreenState

/**
 * The main screen's state: its content (the app store of a due update, for the forced update dialog,
 * or null), whether onboarding was seen and the side panel.
 */
data class ScreenState(
    val content: Any?,
    val hasSeenOnBoarding: Boolean,
    val isSidePanelEnabled: Boolean = false,
) : HomeScreenState
