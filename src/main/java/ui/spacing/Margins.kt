@file:JvmName("Spacing")

package ui.spacing

import android.view.View
import android.view.ViewGroup

/** Sets the start margin in px; the view's params must be MarginLayoutParams (reassigned, so the view relayouts). */
fun View.setStartMargin(px: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = px
    layoutParams = params
}
