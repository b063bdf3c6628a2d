/*
 * Places the single child of a box. On invocation it hands the placeable, its measurable, the
 * layout direction, the box size and the policy's alignment to MatchComponentsKtHelper.place, then
 * returns Unit.
 */
package app.boxlayout

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope as MeasureDensity
import androidx.compose.ui.layout.Placeable
import kotlin.Unit
class BoxPlacementLambda(
    @JvmField val placeable: Placeable,
    @JvmField val measurable: Measurable,
    @JvmField val measureDensity: MeasureDensity,
    @JvmField val boxWidth: Int,
    @JvmField val boxHeight: Int,
    @JvmField val policy: BoxMeasurePolicy
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // The argument must be a DrawScope, or the cast fails.
        MatchComponentsKtHelper.place(o as DrawScope, placeable, measurable, measureDensity.layoutDirection, boxWidth, boxHeight, policy.alignment)
        return Unit.INSTANCE
    }
}
