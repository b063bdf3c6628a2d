package app.common

import app.time.TimeStamp
import coroutines.RolloutScheduler
import kotlinx.coroutines.CoroutineScope

/** How often a screen refreshes when no interval is given. */
const val DEFAULT_POLLING_INTERVAL = 30_000L

/** The current time. */
fun TimeStamp.Companion.now(): TimeStamp = TimeStamp(System.currentTimeMillis())

fun TimeStamp.toEpochMillis(): Long = millis

/**
 * Runs [block] every [intervalMillis] in [scope], the first time after one interval, until the
 * scheduler is cancelled; a new schedule replaces the running one.
 */
@Suppress("UNCHECKED_CAST")
fun RolloutScheduler.schedulePolling(
    intervalMillis: Long = DEFAULT_POLLING_INTERVAL,
    scope: CoroutineScope,
    block: suspend () -> Unit,
) = schedule(intervalMillis, intervalMillis, scope, block as Function1<Any?, Any?>)
