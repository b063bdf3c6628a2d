package app.player.compose

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.gestures.SwipeOrientation
import gestures.StoryGestureListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The stories pager's gestures (attachLayoutManager): on a horizontal pager that can scroll no
 * further, a fast leftward fling skips (closes the player), a downward fling swipes it away, and
 * the touches stay with the pager.
 */
@RunWith(RobolectricTestRunner::class)
class RecyclerGesturesTest {
    private val calls = mutableListOf<String>()
    private val listener = object : StoryGestureListener {
        override fun onSkip() { calls += "skip" }
        override fun onSwipe() { calls += "swipe" }
    }

    private fun fling(rv: RecyclerView, fromX: Float, fromY: Float, toX: Float, toY: Float): Boolean {
        val t = SystemClock.uptimeMillis()
        var intercepted = false
        listOf(
            MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0),
            MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0),
            MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0),
        ).forEach { intercepted = rv.onInterceptTouchEvent(it) || intercepted }
        return intercepted
    }

    @Test
    fun flingsPastTheLastPageSkipAndDownwardFlingsSwipe() {
        val rv = RecyclerView(RuntimeEnvironment.getApplication())
        rv.attachLayoutManager(SwipeOrientation.HORIZONTAL, listener)

        val intercepted = fling(rv, 900f, 500f, 100f, 520f)
        fling(rv, 500f, 100f, 520f, 900f)

        assertEquals(listOf("skip", "swipe"), calls)
        assertEquals(false, intercepted)
    }
}
