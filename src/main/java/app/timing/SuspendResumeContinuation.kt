/*
 * Holds the suspended state of awaitLifecycleStarted: label, lifecycle owner, a reference and the
 * last result. On resumption invokeSuspend stores the outcome, sets the top bit of label, and
 * calls awaitLifecycleStarted again with null and this continuation.
 */
package app.timing

import androidx.lifecycle.u_2
import app.decoder.AbstractValueDecoder
import app.decoder.AbstractValueDecoderCoroutines
import kotlin.coroutines.Continuation
import lambda.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class SuspendResumeContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0

    var lifecycleOwner: u_2? = null

    var resultRef: Ref.ObjectRef<*>? = null

    var result: Any? = null

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        result = outcome
        label = label or Int.MIN_VALUE
        return AbstractValueDecoderCoroutines.awaitLifecycleStarted(null, this)
    }
}
