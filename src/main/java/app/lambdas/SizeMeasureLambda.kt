/*
 * Calls u on the measurable with the raw constraints and combines the placeable's b and c through
 * qs.b_2.h. When scope.X() holds and labelFunction rejects the transition's current c value, the
 * size becomes 0. The high and low 32 bits are then passed as the two dimensions.
 */
package app.lambdas

import app.lambdas.z_2
import c0.u1_2

class SizeMeasureLambda(
    private val labelFunction: (Any?) -> Boolean,
    private val transitionState: u1_2
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as androidx.compose.ui.layout.MeasureScope
        val placeable = (p2 as androidx.compose.ui.layout.Measurable).u((p3 as androidx.compose.ui.unit.Constraints).value)
        var size = qs.b_2.h(placeable.b, placeable.c)

        if (scope.X()) {
            size = if (labelFunction(transitionState.c.value)) size else 0L
        }

        return scope.v(
            (size shr 32).toInt(),
            (size and 0xFFFFFFFFL).toInt(),
            emptyMap(),
            z_2(placeable, 1)
        )
    }
}
