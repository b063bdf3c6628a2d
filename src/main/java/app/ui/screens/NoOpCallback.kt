package app.ui.screens

import kotlin.jvm.internal.Lambda
import yp.a0_2

/** Callback that does nothing. */
class NoOpCallback(kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Both instances behave the same and return a0_2.a with no side effect.
     */
    override fun invoke(): Any? = a0_2.a

    companion object {
        @JvmField
        val INSTANCE: NoOpCallback = NoOpCallback(0)

        @JvmField
        val INSTANCE_2: NoOpCallback = NoOpCallback(1)
    }
}
