/*
 * Runs a suspending block against a ScopeHolder as a two-state coroutine. invoke builds a fresh
 * copy bound to the caller's continuation and stores the ActionScope in value. The first pass
 * writes that scope into the holder, marks the state as 1 and calls block with the holder and this
 * continuation. If block suspends, the suspension marker is returned, and a later resume only
 * rethrows a failure or finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import lambda.SuspendLambda
import kotlin.throwOnFailure

class SuspendStateLambda(
    val target: ScopeHolder,
    val block: Function2<Any?, Any?, Any?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started and 1 means waiting for block to resume; any other value makes
     * invokeSuspend throw.
     */
    var state: Int = 0

    /**
     * Holds the ActionScope given to create until the first invokeSuspend assigns it to the
     * holder.
     */
    var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance is made for every call, so each invocation has its own state and value.
        val lambda = SuspendStateLambda(
            target,
            block,
            completion as Continuation<Any?>,
        )
        lambda.value = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ActionScope, p2 as Continuation<*>) as SuspendStateLambda)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        val state = this.state
        if (state != 0) {
            if (state != 1) throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine",
            )
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val scope = value as ActionScope
            val holder = target
            holder.scope = scope
            // The state is set before calling block so that a resume after suspension takes the
            // state 1 path instead of running block again.
            this.state = 1
            if (block.invoke(holder, this) === coroutineSingletons) {
                return coroutineSingletons
            }
        }
        return Unit
    }
}
