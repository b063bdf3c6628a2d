/*
 * Helpers for suspending until a lifecycle starts, cancelling a consumed channel and starting a
 * block undispatched; they share no state and can be called in any order. The lifecycle wait
 * registers an observer only when it has to suspend, and always unregisters it afterwards. The
 * undispatched start runs the block on the caller's thread, then feeds a non-suspended result into
 * the coroutine's completion.
 */
package app.decoder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a0_2
import channels.ChannelSender
import functions.SuspendBlock
import jobs.FailedResult
import jobs.JobStates
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.timing.SuspendResumeContinuation
import scopes.Dispatcher

/**
 * Coroutine and lifecycle helpers, moved verbatim out of AbstractValueDecoder's companion so that the
 * decoder and route base compiles without them.
 */
object AbstractValueDecoderCoroutines {

    @JvmStatic
    suspend fun Lifecycle.awaitLifecycleStarted() {
        // Returns at once when the state is STARTED or RESUMED, so no observer is added.
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // Declared outside the suspend block so the finally can remove the observer whether the
        // wait resumes, is cancelled or throws.
        var observer: a0_2? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startedObserver = SuspendResumeContinuation(continuation)
                observer = startedObserver
                addObserver(startedObserver)
            }
        } finally {
            observer?.let { removeObserver(it) }
        }
    }

    @JvmStatic
    fun cancelConsumed(channel: ChannelSender, cause: Throwable?) {
        var exception: CancellationException? = null
        if (cause != null) {
            // A CancellationException cause is passed on as it is, any other cause is wrapped in
            // one, and a null cause cancels with null.
            exception = cause as? CancellationException
            if (exception == null) {
                exception = CancellationException("Channel was consumed, consumer had failed", cause)
            }
        }
        channel.cancel(exception)
    }

    @JvmStatic
    fun startUndispatched(coroutine: Dispatcher, receiver: Dispatcher, block: SuspendBlock): Any? {
        val result: Any? = try {
            // A throw from the block becomes a FailedResult, so it goes through the same
            // completion path as a failed result.
            block.invoke(receiver, coroutine)
        } catch (e: Throwable) {
            FailedResult(e, false)
        }
        var outcome: Any? = COROUTINE_SUSPENDED
        // If the block suspended, COROUTINE_SUSPENDED is returned and completion happens later.
        if (result !== outcome) {
            val state = coroutine.completeOnce(result)
            // waitingChildren also yields COROUTINE_SUSPENDED; a failed final state is rethrown,
            // and any other state is unboxed and returned.
            if (state !== JobStates.waitingChildren) {
                if (state is FailedResult) {
                    throw state.cause
                }
                outcome = JobStates.unbox(state)
            }
        }
        return outcome
    }
}
