package app.reload

/**
 * A reload request of a screen that polls or retries: the first load ([isRefresh] false, which
 * shows loading and may fall back to defaults) or a refresh of what is shown ([isRefresh] true).
 */
data class ReloadTrigger(val isRefresh: Boolean) : ReloadEvent
