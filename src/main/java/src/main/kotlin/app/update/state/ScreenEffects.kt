package app.update.state

/** What a screen does for its view model's one-off effects. */
interface ScreenEffects {
    fun navigateBack()

    fun openUrl(url: String)
}
