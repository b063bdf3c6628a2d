package visibility

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * After each layout pass of the view's tree, calls [onChanged] with whether the view shows on
 * screen, each time that changes (the moments row reports itself visible); returns the listener,
 * which the widget removes when it is detached or its load fails.
 */
fun View.observeVisibilityChanges(onChanged: (Boolean) -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private var shown: Boolean? = null
        override fun onGlobalLayout() {
            val now = isShown && getGlobalVisibleRect(Rect())
            if (now != shown) {
                shown = now
                onChanged(now)
            }
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}
