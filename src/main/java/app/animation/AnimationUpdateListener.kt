/*
 * Pushes each ValueAnimator tick into one of several animated targets, with kind choosing how the
 * untyped target is cast and refreshed. A target whose type does not match its kind throws
 * ClassCastException on the first frame.
 */
package app.animation

import android.animation.ValueAnimator
import drawables.FadeDrawable
import app.lottie.AnimatedDrawable
import blaze.skeleton.GradientShimmerDrawable
import com.ixsafen.blazesdk.features.moments.ui.BlazeDefaultTimeBar

class AnimationUpdateListener(
    private val target: Any,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> { // AnimatedView
                val view = target as AnimatedView
                view.progress = animation.animatedValue as Float?
                view.invalidate(view.invalidateKind)
            }
            1 -> { // AnimatedDrawable
                val drawable = target as AnimatedDrawable
                AnimatedDrawable.executor.run {
                    // When state equals 2 the drawable only redraws and the frame listener is
                    // skipped. Otherwise the current frame goes to frameListener, if one is set.
                    if (drawable.state == 2) {
                        drawable.invalidateSelf()
                        return@run
                    }
                    drawable.frameListener?.onFrame(
                        drawable.frames.currentFrame()
                    )
                }
            }
            2 -> { // BlazeDefaultTimeBar
                val timeBar = target as BlazeDefaultTimeBar
                timeBar.E = animation.animatedValue as Float
                timeBar.invalidate()
            }
            3 -> { // FadeDrawable
                val drawable = target as FadeDrawable
                drawable.target.alpha = animation.animatedValue as Float
            }
            else -> { // GradientShimmerDrawable
                (target as GradientShimmerDrawable).invalidateSelf()
            }
        }
    }
}
