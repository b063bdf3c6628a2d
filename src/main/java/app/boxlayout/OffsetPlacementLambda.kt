/*
 * Places one placeable inside a container. It asks the holder's alignment callback for an offset,
 * passing the free space left around the placeable and the layout direction. It then places the
 * placeable at the returned packed offset through DrawScope.placeAt.
 */
package app.boxlayout

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureScope as MeasureDensity
import androidx.compose.ui.layout.Placeable
import sizes.IntPacking
import kotlin.Unit
import unit.IntOffsetValue
import unit.IntSizeValue

class OffsetPlacementLambda(
    @JvmField val holder: AlignmentCallbackHolder,
    @JvmField val containerWidth: Int,
    @JvmField val placeable: Placeable,
    @JvmField val containerHeight: Int,
    @JvmField val measureDensity: MeasureDensity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val scope = o as DrawScope
        val alignmentCallback = holder.alignmentCallback
        val placeable = this.placeable
        val width = placeable.width
        // Free space is the container size minus the placeable size on each axis. A 120x40
        // placeable in a 300x100 container leaves 180x60; a larger placeable gives negative
        // values.
        val x = containerWidth - width
        val height = placeable.height
        val size = IntPacking.pack(x, containerHeight - height)
        DrawScope.placeAt(scope, placeable, (alignmentCallback.invoke(IntSizeValue(size), measureDensity.layoutDirection) as IntOffsetValue).packed)
        return Unit.INSTANCE
    }
}
