package app.ui.screens

import kotlin.jvm.internal.Lambda
import kotlin.Unit
/** Callback that does nothing. */
class NoOpCallback(kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Both instances behave the same and return Unit with no side effect.
     */
    override fun invoke(): Any? = Unit

    companion object {
        @JvmField
        val INSTANCE: NoOpCallback = NoOpCallback(0)

        @JvmField
        val INSTANCE_2: NoOpCallback = NoOpCallback(1)
    }
}
