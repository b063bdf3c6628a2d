/*
 * Passes its argument to Helpers.consume and always throws NullPointerException, whatever arity it
 * was built with.
 */
package app.boxlayout

import kotlin.jvm.internal.Lambda
import common.ValueHelpers as Helpers

class ThrowingLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        Helpers.consume(o)
        throw NullPointerException()
    }
}
