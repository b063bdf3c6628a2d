@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package lambda

import kotlin.coroutines.Continuation

/**
 * The state machine of a restricted suspend lambda (one that runs only in its own scope, with an
 * empty coroutine context), resumed by the library's continuation loop.
 */
abstract class ContinuationBase(
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.RestrictedContinuationImpl(completion)
