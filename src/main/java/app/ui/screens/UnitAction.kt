package app.ui.screens

import kotlin.jvm.internal.Lambda
import kotlin.Unit
/** Action that does nothing. */
class UnitAction(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    /**
     * Returns Unit for any instance. arity only goes to Lambda.
     */
    override fun invoke(): Any? = Unit

    companion object {
        @JvmField
        val INSTANCE: UnitAction = UnitAction(0)
    }
}
