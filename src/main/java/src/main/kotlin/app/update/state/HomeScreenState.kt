package app.update.state

/**
 * The state that a view model holds and its screen draws.
 */
interface HomeScreenState
