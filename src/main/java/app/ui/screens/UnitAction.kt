package app.ui.screens

import kotlin.jvm.internal.Lambda
import yp.a0_2

/** Action that does nothing. */
class UnitAction(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    /**
     * Returns a0_2.a for any instance. arity only goes to Lambda.
     */
    override fun invoke(): Any? = a0_2.a

    companion object {
        @JvmField
        val INSTANCE: UnitAction = UnitAction(0)
    }
}
