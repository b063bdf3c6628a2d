package app.animation

import android.content.Context
import android.view.View

/**
 * A view drawn at an animated progress: an [AnimationUpdateListener] of kind 0 sets [progress] on
 * each animator frame and redraws the view through [invalidate] with its [invalidateKind]. Only
 * the members that listener uses.
 */
open class AnimatedView(context: Context) : View(context) {
    var progress: Float? = null

    var invalidateKind: Int = 0

    /** Redraws the view after a change of the given kind. */
    open fun invalidate(kind: Int) {
        invalidate()
    }
}
