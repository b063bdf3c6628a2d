package app.reload

/**
 * A request, sent down a screen's reload flow, to load that screen's data again.
 */
interface ReloadEvent
