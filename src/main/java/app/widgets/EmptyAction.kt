/*
 * Zero-argument action object whose invocation does nothing and returns Unit.
 */
package app.widgets

import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { }
}
