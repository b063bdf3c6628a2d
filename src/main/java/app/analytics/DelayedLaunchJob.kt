/*
 * Suspend function object that waits delayMillis, then runs the Track and DoNotTrack pruners as
 * children of the given scope.
 */
package app.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedLaunchJob(
    private val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled coroutine-lambda form AnalyticsTrackSyncJob calls: the continuation is not used. */
    constructor(delayMillis: Long, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(delayMillis)

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)

        val trackPrunerJob = scope.launch { AnalyticsPruner.Track().prune() }
        val doNotTrackPrunerJob = scope.launch { AnalyticsPruner.DoNotTrack().prune() }
        // Launching both before joining lets the tables prune in parallel, and joining means
        // invoke returns only after both finish.
        trackPrunerJob.join()
        doNotTrackPrunerJob.join()
    }
}
