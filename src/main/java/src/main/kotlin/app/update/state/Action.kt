package app.update.state

/**
 * A user action that a screen sends to its view model.
 */
interface Action
