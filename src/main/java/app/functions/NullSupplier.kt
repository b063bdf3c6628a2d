package app.functions

import kotlin.jvm.internal.Lambda

/**
 * A function literal that returns a null value.
 */
object NullSupplier : Lambda<Any?>(0), () -> Any? {
    /**
     * Always returns null, whatever the call site.
     */
    override fun invoke() = null
}
