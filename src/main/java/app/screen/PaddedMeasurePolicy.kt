/*
 * Measures one child with the incoming constraints and reports a size adjusted by twice i0_2.a,
 * converted to pixels by scope.j0. Example with a child of 100 by 40 and a padding of 24 pixels:
 * kind 0 reports 76 by 16, and a child 20 wide gives a width of 0; kind 1 reports 124 by 64.
 * Placement is handed to k_2, which receives the placeable, the padding and the kind.
 */
package app.screen

// Measures the child and lays it out in a box shrunk (kind 0, floored at 0)
// or grown (kind 1) by twice i0_2.a on each axis.
class PaddedMeasurePolicy(@JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    companion object {
        /**
         * Callers reuse these shared instances, one object per kind, instead of allocating new
         * ones.
         */
        @JvmField val paddedBoth = PaddedMeasurePolicy(0)
        @JvmField val paddedStart = PaddedMeasurePolicy(1)
    }

    fun measure(scope: androidx.compose.ui.layout.MeasureScope, measurable: androidx.compose.ui.layout.Measurable, constraints: Long): e2.m0_2? {
        val list = emptyMap<Any?, Any?>()
        when (kind) {
            0 -> {
                val placeable = measurable.u(constraints)
                val padding = scope.j0(i0_2.a * 2)
                return scope.v(
                    (placeable.M() - padding).coerceAtLeast(0),
                    (placeable.L() - padding).coerceAtLeast(0),
                    list,
                    k_2(placeable, padding, 0),
                )
            }
            else -> {
                val placeable = measurable.u(constraints)
                val padding = scope.j0(i0_2.a * 2)
                return scope.v(placeable.b + padding, placeable.c + padding, list, k_2(placeable, padding, 1))
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Both branches unwrap the Constraints value class to its packed Long and call
            // measure, which switches on kind itself.
            0 -> return measure(p1 as androidx.compose.ui.layout.MeasureScope, p2 as androidx.compose.ui.layout.Measurable, (p3 as androidx.compose.ui.unit.Constraints).value)
            else -> return measure(p1 as androidx.compose.ui.layout.MeasureScope, p2 as androidx.compose.ui.layout.Measurable, (p3 as androidx.compose.ui.unit.Constraints).value)
        }
    }
}
