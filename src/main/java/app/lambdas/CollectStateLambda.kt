/*
 * Runs a two-argument suspend lambda as a hand-written state machine. It passes repository.a, an
 * IntSize built from duration, and request.o to the suspending call c0.d_2.b. It then reads the
 * c0.l_2 result and may report it through request.p. The create and invoke methods give each call
 * its own instance, so label state is never shared between runs.
 */
package app.lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
class CollectStateLambda(
    val repository: b0.f1_2,
    val duration: Long,
    val request: b0.h1_2,
    completion: Continuation<*>?
) : lambda.SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * This is the resume point. 0 means not started, 1 means the suspending call is pending, and
     * any other value throws from invokeSuspend.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CollectStateLambda(repository, duration, request, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh instance from create starts at label 0. It is then driven once with a successful
        // Unit result.
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as CollectStateLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val data = COROUTINE_SUSPENDED
        var outcome: Any? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                val animatable = repository.a
                val target = androidx.compose.ui.unit.IntSize(duration)
                val spec = request.o
                // The label is set before the call. A resume after suspension then enters branch 1
                // and reads the result instead of issuing the call again.
                label = 1
                outcome = c0.d_2.b(animatable, target, spec, null, this, 12)
                if (outcome === data) {
                    return data
                }
            }
            1 -> {
                outcome = result.getOrThrow()
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        val animationResult = outcome as c0.l_2
        // The listener fires only when the result's b field equals 2. Any other value returns Unit
        // without a callback.
        if (animationResult.b == 2) {
            val listener = request.p
            if (listener != null) {
                val startSize = repository.b
                listener.invoke(androidx.compose.ui.unit.IntSize(startSize), animationResult.a.c.value)
            }
        }
        return Unit
    }
}
