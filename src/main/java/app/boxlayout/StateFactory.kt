/*
 * Every call of this no-argument function object returns a new LayoutState.
 */
package app.boxlayout

import kotlin.jvm.internal.Lambda

class TargetOffsetY(arity: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any = LayoutState()

    companion object {
        val INSTANCE = TargetOffsetY(0)
    }
}
