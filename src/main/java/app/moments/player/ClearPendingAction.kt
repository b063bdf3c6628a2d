/*
 * Selects the stored page on the given listener first, and only then clears its pendingPosition to
 * null.
 */
package app.moments.player

import paging.PageChangeListener

class ClearPendingAction(private val binding: PageChangeListener, private val position: Int) : Function0<Unit> {
  override operator fun invoke() {
    val p = this.position
    val l = this.binding
    l.onPageSelected(p)
    l.pendingPosition = null
  }
}
