/*
 * For each true value it receives, hides the preview of the view pager's current page.
 */
package app.moments.player

import ui.binding.FragmentMomentPlayerBinding as BlazeLayoutMomentsBinding

class ScrollPositionCollector(private val fragment: MomentPlayerFragment) : suspend (Boolean) -> Unit {
  override suspend fun invoke(visible: Boolean) {
    val b = this.fragment.binding as BlazeLayoutMomentsBinding?
    if (b != null && this.fragment.isCurrentMoment() && visible) {
      val adapter = this.fragment.pagerAdapter
      if (adapter != null) {
        val currentPosition = b.blazeMomentsViewPager.currentItem
        adapter.hidePreview(currentPosition)
      }
    }
  }
}
