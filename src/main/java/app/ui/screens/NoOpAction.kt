package app.ui.screens

import kotlin.jvm.internal.Lambda
import kotlin.Unit
/** Action that does nothing. */
class NoOpAction(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    /**
     * Returns Unit. arity only goes to Lambda and changes nothing here.
     */
    override fun invoke(): Any? = Unit

    companion object {
        @JvmField
        val INSTANCE: NoOpAction = NoOpAction(0)
    }
}
