/*
 * A one-argument function whose variant picks its behaviour. Variant 1 rebuilds an EventsState
 * from a two-element saved list, and every other variant returns Unit. LIST_NO_OP and VALUE_NO_OP
 * are shared instances that use variants 2 and 3.
 */
package app.mapping

import i1.q_2
import kotlin.jvm.internal.Lambda
import m2.u_2

class EventMapper(val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val LIST_NO_OP = EventMapper(2)

        @JvmField
        val VALUE_NO_OP = EventMapper(3)
    }

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            // Takes an r1.c0_2 and does nothing with it.
            0 -> Unit
            1 -> {
                val list = p1 as List<Any?>
                val first = list[0]
                val textSaver: q_2 = u_2.a
                // A false or null first element becomes null, so `!!` throws NullPointerException.
                // A list shorter than two elements throws IndexOutOfBoundsException.
                val text = (if (first == false || first == null) null else textSaver.b.invoke(first) as m2.d_2)!!
                val second = list[1]
                val rangeSaver: q_2 = u_2.m
                val range = (if (second == false || second == null) null else rangeSaver.b.invoke(second) as m2.a0_2)!!
                // Only the range's a field is kept, and the third argument is null.
                EventsState(text, range.a, null)
            }
            2 -> Unit
            else -> Unit
        }
    }
}
