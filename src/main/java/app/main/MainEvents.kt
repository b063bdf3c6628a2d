package app.main

import app.update.state.Event
import app.update.state.ViewEffect

/** Whether the user has seen onboarding. */
data class MainActivityEvent(val hasSeen: Boolean) : Event

/** Opens the given route. */
data class MainActivityAction(val route: String) : Event

/** The home screen has loaded. */
data object HomeScreenLoaded : Event

data object ShowSidePanel : Event

data object HideSidePanel : Event

/** The main screen's one-off effects. */
sealed class MainEvent : ViewEffect {
    data class Navigate(val route: String) : MainEvent()

    data object ReloadAds : MainEvent()
}
