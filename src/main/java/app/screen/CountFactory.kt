/*
 * Zero-argument function that returns a new PixieInstruction built from the stored count on every
 * call.
 */
package app.screen

import kotlin.jvm.internal.Lambda

class CountFactory constructor(@JvmField val count: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return PixieInstruction(this.count)
    }
}
