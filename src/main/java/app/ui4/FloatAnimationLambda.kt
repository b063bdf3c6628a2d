/*
 * Looks up the anchor position for the target value and, when that position is a number, animates
 * from the state's current offset with errorBuffer as the starting velocity. Each frame is handled
 * by SwipeStepLambda, which shares the previous value with this function.
 */
package app.ui4

import animation.Animations
import kotlin.jvm.internal.Ref

/** Animates the offset of [_timeframe] towards the anchor position of the target value. */
class FloatAnimationLambda(
    @JvmField val _timeframe: ScreenState2,
    @JvmField val errorBuffer: Float,
) : suspend (SwipeDragScope, SwipeAnchors, Any?) -> Unit {

    override suspend fun invoke(p1: SwipeDragScope, p2: SwipeAnchors, p3: Any?) {
        val target = p2.positionOf(p3)
        if (!target.isNaN()) {
            val previous = Ref.FloatRef()
            val state = _timeframe
            // An unset NaN offset starts the animation at 0; the FloatRef lets each step compare
            // against the last value it saw.
            previous.element = if (state.offset.floatValue.isNaN()) 0.0f else state.offset.floatValue
            val start = previous.element
            val velocity = errorBuffer
            val spec = SwipeDefaults.animationSpec
            val step = SwipeStepLambda(p1, 0, previous)
            Animations.animate(start, target, velocity, spec, step)
        }
    }
}
