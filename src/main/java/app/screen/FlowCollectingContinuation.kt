/*
 * Emits one Interaction into a MutableInteractionSource from a coroutine and then finishes. invoke
 * builds a fresh instance through create and starts it with a success result, so each call runs
 * its own state machine. state is set to 1 before emit is called, so a resume after suspension
 * lands in the branch that rethrows any failure and returns Unit.
 */
package app.screen

// Suspend lambda that calls stateHolder.b(event, ...) once and then completes.
class FlowCollectingContinuation(
    @JvmField val stateHolder: androidx.compose.foundation.interaction.MutableInteractionSource,
    @JvmField val event: androidx.compose.foundation.interaction.Interaction,
    f: kotlin.coroutines.Continuation<Any?>?,
) : lambda.SuspendLambda(2, f), Function2<Any?, Any?, Any?> {
    @JvmField var state: Int = 0

    override fun create(obj: Any?, f: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = FlowCollectingContinuation(stateHolder, event, f as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as kotlin.coroutines.Continuation<*>) as FlowCollectingContinuation).invokeSuspend(
        Result.success(Unit),
    )

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                obj.getOrThrow()
                state = 1
                // When emit returns COROUTINE_SUSPENDED, the result arrives later through a resume
                // into state 1.
                if ((stateHolder::emit as (androidx.compose.foundation.interaction.Interaction, kotlin.coroutines.Continuation<Unit>) -> Any?)(event, this) === suspended) {
                    return suspended
                }
            }
            1 -> obj.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
