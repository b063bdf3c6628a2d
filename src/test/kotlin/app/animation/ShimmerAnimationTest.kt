/*
 * Checks that a GradientShimmerDrawable's animator, started under a default ShimmerConfig, makes
 * the drawable invalidate itself as frames run. A stub callback counts the invalidations while the
 * main looper advances 200 ms.
 */
package app.animation

import android.graphics.drawable.Drawable
import blaze.skeleton.GradientShimmerDrawable
import blaze.skeleton.ShimmerConfig
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ShimmerAnimationTest {
    @Test
    fun shimmerAnimatorRedrawsTheDrawableOnEachFrame() {
        val drawable = GradientShimmerDrawable()
        var redraws = 0
        // The test has no view to host the drawable, so this callback stands in. Only
        // invalidateDrawable is counted; scheduling calls are ignored.
        drawable.callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) { redraws++ }
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
            override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
        }
        drawable.config = ShimmerConfig()
        // The config is assigned before createAnimator runs, and animator is read only after that
        // call.
        drawable.createAnimator()
        drawable.animator!!.start()
        // Advances the paused main looper's clock by 200 ms, which runs the animation frames due
        // in that span.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // Cancelling before the assertion stops the animator from posting more frames.
        drawable.animator!!.cancel()
        assertTrue("redraws: $redraws", redraws > 0)
    }
}
