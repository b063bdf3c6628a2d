package app.update.state

/**
 * What a view model handles in handleAction.
 */
interface Event
