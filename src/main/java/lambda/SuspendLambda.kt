/*
 * Same lambda-or-continuation split as ArityLambda, but built on ContinuationImpl, and a null
 * completion picks the lambda form of toString.
 */
package lambda

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(
    public override val arity: Int,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion), FunctionBase<Any?> {
    public override fun toString() = if (completion == null)
        Reflection.renderLambdaToString(this) // this is lambda
    else
        super.toString() // this is continuation
}
