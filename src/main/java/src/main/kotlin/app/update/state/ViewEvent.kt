package app.update.state

/**
 * A request to load a screen's content again: triggerUpdate asks for a fresh load, and a consumed
 * request triggers nothing.
 */
data class ViewEvent(val triggerUpdate: Boolean, val consumed: Boolean)
