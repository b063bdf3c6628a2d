/*
 * Returns the content of a ScreenEntry argument, as a one-argument function shared through
 * INSTANCE.
 */
package app.ui.bindings

import app.ui.lifecycle.ScreenEntry
import kotlin.jvm.internal.Lambda

class PropertySelectorLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as ScreenEntry).content

    companion object {
        @JvmField
        val INSTANCE = PropertySelectorLambda(1)
    }
}
