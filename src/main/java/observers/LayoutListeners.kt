package observers

import android.view.View
import android.view.ViewTreeObserver

/**
 * Calls [onLayoutDone] after each layout pass of the view's tree (the stories grid checks which
 * of its items show); returns the listener, which the widget removes when it is detached.
 */
fun View.addLayoutListener(onLayoutDone: () -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    val listener = ViewTreeObserver.OnGlobalLayoutListener { onLayoutDone() }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}
