package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import animation.AnimationStep
import graphics.LayerProperties
import kotlin.jvm.internal.Lambda

/**
 * One-argument lambda whose behaviour depends on [kind]:
 * 0 shifts the bar offset by a delta, 1 sets it from an animation step,
 * 2 places a placeable at the origin, 3 stores a measured width,
 * any other kind applies a state value to a graphics layer.
 */
class MultiActionLambda(
    target: Any?,
    kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    /**
     * The expected type of target depends on kind. A mismatch throws ClassCastException when
     * invoked.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val target = this.target
        when (kind) {
            0 -> {
                val delta = (p1 as Number).toFloat()
                val barState = (target as BarScrollBehaviorImpl).state
                // The delta adds to the current offset: an offset of -20 with a delta of -5 gives
                // -25, passed through updateOffset.
                barState.updateOffset(barState.offset.floatValue + delta)
                return unit
            }
            1 -> {
                val step = p1 as AnimationStep
                (target as BarScrollState).updateOffset((step.valueState.value as Number).toFloat())
                return unit
            }
            2 -> {
                // The placeable is placed at (0, 0) with no shift, so the layout from
                // ContentLambda kind 0 shows it at its top-left corner.
                Placeable.PlacementScope.d(p1 as Placeable.PlacementScope, target as Placeable, 0, 0)
                return unit
            }
            3 -> {
                val size = (p1 as IntSize).a
                val widthState = target as MutableIntState
                // Only the upper 32 bits of the packed size are stored, as the width. The height
                // is dropped.
                widthState.intValue = (size shr 32).toInt()
                return unit
            }
            else -> {
                val layer = p1 as LayerProperties
                // The state value must be a Number, and it is passed directly as the layer's
                // alpha.
                val alpha = ((target as State<*>).value as Number).toFloat()
                layer.setAlpha(alpha)
                return unit
            }
        }
    }
}
