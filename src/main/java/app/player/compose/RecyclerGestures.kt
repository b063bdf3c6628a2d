package app.player.compose

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.gestures.SwipeOrientation
import gestures.StoryGestureListener
import kotlin.math.abs

/**
 * Watches the player pager's RecyclerView (a ViewPager2's child 0) for the gestures that leave the
 * player, without taking the touches the pager scrolls with. [orientation] is the pager's axis.
 * A fling forward along it while the last page shows (the pager can scroll no further) calls
 * [StoryGestureListener.onSkip]; a downward fling across a horizontal pager (or along a vertical
 * pager showing its first page) calls [StoryGestureListener.onSwipe].
 */
fun RecyclerView.attachLayoutManager(orientation: SwipeOrientation, listener: StoryGestureListener) {
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            val horizontal = orientation == SwipeOrientation.HORIZONTAL
            val alongAxis = if (horizontal) abs(dx) > abs(dy) else abs(dy) > abs(dx)
            // Forward is towards the next page: a leftward fling on a horizontal pager, upward
            // on a vertical one.
            val forward = if (horizontal) dx < 0 else dy < 0
            val forwardDirection = if (horizontal) canScrollHorizontally(1) else canScrollVertically(1)
            if (alongAxis && forward && !forwardDirection) {
                listener.onSkip()
                return true
            }
            val down = abs(dy) > abs(dx) && dy > 0
            if (down && (horizontal || !canScrollVertically(-1))) {
                listener.onSwipe()
                return true
            }
            return false
        }
    })
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // The detector only watches; the pager keeps every touch.
            detector.onTouchEvent(e)
            return false
        }
    })
}
