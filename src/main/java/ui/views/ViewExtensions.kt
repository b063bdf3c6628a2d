@file:JvmName("UiHelpers")

package ui.views

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.UiHelpers

/** Small view helpers of the player pages (story items): visibility, margins and ConstraintLayout anchors. */

/** Makes the view VISIBLE. */
fun View.show() = UiHelpers.show(this)

/** Makes the view GONE. */
fun View.hide() = UiHelpers.hide(this)

/** Sets the bottom margin in px; the view's params must be MarginLayoutParams. */
fun View.setBottomMargin(px: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = px
    layoutParams = params
}

/** Sets the top margin in px; the view's params must be MarginLayoutParams. */
fun View.setTopMargin(px: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = px
    layoutParams = params
}

/** Anchors the view's bottom to the bottom of the sibling (or parent) with [anchorId]. */
fun View.setBottomToBottomAnchor(anchorId: Int) = updateConstraints { bottomToBottom = anchorId }

/** Anchors the view's top to the top of [anchorId]. */
fun View.setTopToTopAnchor(anchorId: Int) = updateConstraints { topToTop = anchorId }

/** Anchors the view's start to the start of [anchorId]. */
fun View.setStartToStartAnchor(anchorId: Int) = updateConstraints { startToStart = anchorId }

/** Anchors the view's end to the end of [anchorId]. */
fun View.setEndToEndAnchor(anchorId: Int) = updateConstraints { endToEnd = anchorId }

private inline fun View.updateConstraints(block: ConstraintLayout.LayoutParams.() -> Unit) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.block()
    layoutParams = params
}

/**
 * The nearest ancestor group (the view's parent, its parent, ...) whose id is [id], or null when
 * none has it. A story page uses it to find the page that still holds the shared player view.
 */
fun View.findAncestorGroup(id: Int): ViewGroup? {
    var current = parent
    while (current is ViewGroup) {
        if (current.id == id) return current
        current = current.parent
    }
    return null
}
