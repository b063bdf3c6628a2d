/*
 * Moves the owner's offset on each frame of a float decay animation by the change since the last
 * frame, and stores that frame's value and velocity in the shared refs; it cancels the animation
 * once the owner absorbs noticeably less than the requested delta.
 */
package app.ui4

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class DecayUpdateHandler(
    val lastValue: Ref.FloatRef,
    val owner: DecayOwner,
    val velocityRef: Ref.FloatRef,
    val mode: Int,
) : Function1<AnimationScope<Float, *>, Unit> {

    fun onDecayFrame(scope: AnimationScope<Float, *>) {
        val delta = scope.value - lastValue.element
        val positionBeforeApply = owner.offsetState.floatValue
        owner.updateOffset(positionBeforeApply + delta)
        // For example, with the offset at 10 and a delta of 5, if updateOffset stops at 12 then
        // appliedDiff is 2, so 3 is unapplied and the animation is cancelled.
        val appliedDiff = abs(positionBeforeApply - owner.offsetState.floatValue)
        lastValue.element = scope.value
        velocityRef.element = scope.velocity
        // Stop once part of the delta could not be applied.
        if (abs(delta - appliedDiff) > 0.5f) {
            scope.cancelAnimation()
        }
    }

    override fun invoke(scope: AnimationScope<Float, *>) {
        when (mode) {
            0 -> onDecayFrame(scope)
            else -> onDecayFrame(scope)
        }
    }
}
