package polling

import kotlinx.coroutines.CoroutineScope

/**
 * Holds one polling job: [schedule] runs a block again and again in a scope, [cancel] stops it.
 * The component's scheduler (coroutines.RolloutSchedulerImpl) implements it.
 */
interface AutoPollingHandler {
    fun cancel()

    /** Runs [block] after [initialDelay] and then every [interval]; by default at once, then every minute. */
    fun schedule(
        initialDelay: Long = 0L,
        interval: Long = 60_000L,
        scope: CoroutineScope,
        block: suspend () -> Unit
    )
}
