package coroutines

/** Whether a polling handler has a poll scheduled. */
data class PollingState(val isPolling: Boolean)
