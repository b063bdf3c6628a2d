package scroll

import android.view.View

/** Holds the scrolling view. */
interface ScrollContainer {
    val view: View
}
