/*
 * Waits on one call to a stored function, then cancels a separate stored scope, ignoring the scope
 * the lambda is invoked with.
 */
package app.ui4

import helpers.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope

/** Runs [_adMediatorLiveData] with [extra], then cancels [errorCode]. */
class CollectThenSendSuspend(
    @JvmField val _adMediatorLiveData: suspend (Any?) -> Any?,
    @JvmField val extra: Any?,
    @JvmField val errorCode: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        _adMediatorLiveData(extra)
        val cause = CancellationCause()
        // Cancellation runs only after the call returns normally; if the call throws, errorCode is
        // left running.
        CoroutineHelpers.cancel(errorCode, cause)
    }
}
