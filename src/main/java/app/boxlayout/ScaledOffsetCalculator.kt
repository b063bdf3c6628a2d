/*
 * ScaledOffsetCalculator asks its HorizontalAligner for an x position within a given width,
 * starting from 0 and honouring the layout direction.
 */
package app.boxlayout

import app.functions.IntOffsetValue
import app.functions.IntSizeValue
import app.functions.LayoutDirectionType
import app.layout.LifecycleFlowFactory
import app.ui.layout.HorizontalAligner
import app.ui.layout.HorizontalAlignerImpl
import kotlin.jvm.internal.Lambda

class ScaledOffsetCalculator(measurer: HorizontalAlignerImpl, val kind: Int) :
    Lambda<Any>(2), Function2<Any?, Any?, Any> {

    val measurer: HorizontalAligner = measurer

    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0 -> measurer.align(0, (p1 as Number).toInt(), p2 as LayoutDirectionType)
        else -> {
            // This branch reads the width from the high 32 bits of the packed size and returns the
            // aligned x packed with y = 0.
            val width = ((p1 as IntSizeValue).packedValue shr 32).toInt()
            val packed = LifecycleFlowFactory.pack(measurer.align(0, width, p2 as LayoutDirectionType), 0)
            IntOffsetValue(packed)
        }
    }
}
