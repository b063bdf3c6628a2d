package app.ui.screens

import kotlin.jvm.internal.Lambda
import yp.a0_2

/** Action that does nothing. */
class NoOpAction(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    /**
     * Returns a0_2.a. arity only goes to Lambda and changes nothing here.
     */
    override fun invoke(): Any? = a0_2.a

    companion object {
        @JvmField
        val INSTANCE: NoOpAction = NoOpAction(0)
    }
}
