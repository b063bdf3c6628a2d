package app.update.state

/**
 * A one-off effect, such as navigation, that a view model sends to its screen.
 */
interface ViewEffect
