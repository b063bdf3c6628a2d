/*
 * A FrameLayout that paints a GradientShimmerDrawable over its children while shimmering.
 * startShimmer reads a ShimmerConfig, fills its gradient colors and stop positions, picks the
 * blend mode and starts the drawable's animator. stopShimmer cancels that animator and resets the
 * drawable's progress. isShimmering gates drawing in dispatchDraw, and wasShimmeringBeforeHidden
 * lets onVisibilityChanged resume a shimmer that hiding stopped. Failures in each step go to
 * BlazeSDK.globalThrowableCatcher instead of propagating.
 */
package com.ixsafen.blazesdk.features.widgets.shared

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.ixsafen.blazesdk.BlazeSDK
import holder.ValueHolder
import blaze.skeleton.GradientShimmerDrawable
import blaze.skeleton.ShimmerConfig

public open class ShimmeringView @Keep @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    @JvmField
    public var isShimmering = false

    @JvmField
    public var wasShimmeringBeforeHidden = false

    @JvmField
    public val shimmerDrawable = GradientShimmerDrawable()

    @JvmField
    public val paint = Paint()

    public fun startShimmer() {
        // When the view is detached this returns without changing any state. onAttachedToWindow
        // only calls startAnimation and never sets isShimmering, so startShimmer must be called
        // again after attach for anything to draw.
        if (isAttachedToWindow) {
            isShimmering = true
            // Registering this view as the drawable's callback lets invalidateSelf redraw it;
            // verifyDrawable accepts the drawable for the same reason.
            shimmerDrawable.setCallback(this)

            val builder = ValueHolder(23)
            // The cast sits outside every try block, so a value that is not a ShimmerConfig throws
            // out of startShimmer.
            val config = builder.value as ShimmerConfig

            // Gradient colors: base, highlight, highlight, base
            try {
                val colors = config.colors
                colors[0] = config.baseColor
                colors[1] = config.highlightColor
                colors[2] = config.highlightColor
                colors[3] = config.baseColor
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }

            // Gradient stop positions, clamped to [0, 1]
            val positions = config.stopPositions
            val dropoff = config.dropoff
            // For example, dropoff 0.5 gives start 0.25, so the stops become 0.25, 0.4995, 0.5005
            // and 0.75, a narrow highlight band centred at 0.5.
            val start = (1f - dropoff) / 2f
            try {
                positions[0] = start.coerceAtLeast(0f)
                positions[1] = 0.4995f.coerceAtLeast(0f)
                positions[2] = 0.5005f.coerceAtMost(1f)
                positions[3] = ((dropoff + 1f) / 2f).coerceAtMost(1f)
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }

            try {
                shimmerDrawable.config = config
                if (config != null) {
                    // DST_IN keeps the view's own pixels scaled by the gradient's alpha. SRC_IN
                    // paints the gradient only where content already exists.
                    shimmerDrawable.paint.xfermode = PorterDuffXfermode(
                        if (shimmerDrawable.config?.translucent == true) PorterDuff.Mode.DST_IN
                        else PorterDuff.Mode.SRC_IN
                    )
                }
                shimmerDrawable.createAnimator()
                shimmerDrawable.updateShader()
                shimmerDrawable.invalidateSelf()
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }

            // The hardware layer gives the blend mode an offscreen buffer that holds only this
            // view's content.
            setLayerType(LAYER_TYPE_HARDWARE, paint)

            try {
                val animator = shimmerDrawable.animator
                // Checking isStarted keeps repeated startShimmer calls from restarting a running
                // animation.
                if (animator != null && !animator.isStarted) {
                    animator.start()
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        }
    }

    public fun stopShimmer() {
        isShimmering = false
        // Clearing the flag stops a later VISIBLE change from resuming a shimmer that was stopped
        // on purpose.
        wasShimmeringBeforeHidden = false
        try {
            val animator = shimmerDrawable.animator
            if (animator != null && animator.isStarted) {
                animator.cancel()
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
        try {
            // Reset the static progress unless it is already unset (negative)
            if (!(shimmerDrawable.progress < 0f)) {
                // The value is -1, so later calls skip this branch and avoid a redundant
                // invalidate.
                shimmerDrawable.progress = (-1f).coerceAtMost(1f)
                shimmerDrawable.invalidateSelf()
            }
        } catch (e: Throwable) {
            try {
                BlazeSDK.globalThrowableCatcher(e, null)
            } catch (e1: Throwable) {
                BlazeSDK.globalThrowableCatcher(e1, null)
            }
        }
    }

    final override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (isShimmering) {
            // The drawable is drawn after the children, so it overlays them.
            shimmerDrawable.draw(canvas)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shimmerDrawable.startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping here also clears the resume flag, so reattaching does not shimmer until
        // startShimmer runs again.
        stopShimmer()
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        shimmerDrawable.setBounds(0, 0, width, height)
    }

    final override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            if (wasShimmeringBeforeHidden) {
                isShimmering = true
                shimmerDrawable.startAnimation()
                wasShimmeringBeforeHidden = false
            }
        } else {
            val animator = shimmerDrawable.animator
            // Hiding only counts as an interruption while the animator runs. The flag is set after
            // stopShimmer because stopShimmer clears it.
            if (animator != null && animator.isStarted) {
                stopShimmer()
                wasShimmeringBeforeHidden = true
            }
        }
    }

    final override fun verifyDrawable(who: Drawable): Boolean {
        // Without this check, invalidations coming from shimmerDrawable would be ignored.
        return super.verifyDrawable(who) || who === shimmerDrawable
    }
}
