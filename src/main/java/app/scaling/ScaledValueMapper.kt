/*
 * Maps a number through the owner's transforms and `is`.g_2.D using rangeStart and rangeEnd. Kind
 * 0 applies D first and then outputTransform. Any other kind applies inputTransform first and then
 * D.
 */
package app.scaling

import kotlin.jvm.internal.Lambda

class ScaledValueMapper(val owner: ScaledVmOwner, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun apply(value: Double): Double {
        val owner = owner
        return when (kind) {
            0 -> owner.outputTransform.apply(`is`.g_2.D(value, owner.rangeStart, owner.rangeEnd))
            else -> `is`.g_2.D(owner.inputTransform.apply(value), owner.rangeStart, owner.rangeEnd)
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Every kind delegates to apply. A non-Number argument throws ClassCastException.
            0 -> apply((p1 as Number).toDouble())
            else -> apply((p1 as Number).toDouble())
        }
    }
}
