@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package lambda

import kotlin.coroutines.Continuation

/**
 * The state machine of a compiled suspend function: the library's continuation loop calls
 * invokeSuspend on each resume and hands the result on to completion.
 */
abstract class ContinuationImpl(
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion)
