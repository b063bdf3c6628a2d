/*
 * Base for function objects that are also continuations: it fixes the arity and renders itself as
 * a lambda when completion is null, otherwise as a continuation.
 */
package lambda

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class ArityLambda(
    final override val arity: Int,
    completion: Continuation<Any?>?,
) : ContinuationBase(completion), FunctionBase<Any> {
    final override fun toString(): String {
        if (completion == null) {
            return Reflection.renderLambdaToString(this)
        } else {
            return super.toString()
        }
    }
}
