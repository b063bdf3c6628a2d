package app.update.state

/** What a screen shows as a whole: its loading view, its content, or its error view. */
sealed class ScreenState {
    data object Loading : ScreenState()
    data object Content : ScreenState()
    data object Error : ScreenState()
}
