/*
 * A suspend lambda that takes a t1_2 state and collects the flow built around
 * TransitionFinishedCheck in mode 0. It writes each emitted Boolean through StateFlowCollector in
 * mode 0. invoke makes a fresh instance that carries its first argument and then starts
 * invokeSuspend. label records whether collection has already begun.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.lambdas

import c0.u1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import lambda.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.State
import z0.t1_2

class StateCollectionLambda(
    private val transitionState: u1_2,
    private val stateFlow: State<*>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 means collection has not started and 1 means collect was called. Any other value means the
     * lambda was resumed without invoke, which throws.
     */
    private var label: Int = 0
    private var value: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val lambda = StateCollectionLambda(
            transitionState,
            stateFlow,
            completion as Continuation<Any?>
        )
        // The argument is stored on the new instance rather than on this one, so each invocation
        // works on its own value.
        lambda.value = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as StateCollectionLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val value = value as t1_2
                val exitFinished: Flow<Any?> = kotlinx.coroutines.flow.flow(
                    z0.i3_2(TransitionFinishedCheck(transitionState, 0), null) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit
                )
                val flow = StateFlowCollector(
                    0,
                    value,
                    transitionState,
                    stateFlow
                )
                // Set before collect, so that a resumption after suspension enters branch 1, which
                // only rethrows a failure carried in the result.
                label = 1
                // Collects with this lambda as the continuation.
                val collect: suspend (FlowCollector<Any?>) -> Unit = exitFinished::collect
                if ((collect as (FlowCollector<Any?>, Continuation<Any?>) -> Any?)(flow, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
