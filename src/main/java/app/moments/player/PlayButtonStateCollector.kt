/*
 * Applies a play-button state captured at construction to the pager adapter's current page, once
 * the coroutine runs.
 */
package app.moments.player

import app.playback.events.MomentPlayerPlayButtonState
import ui.binding.FragmentMomentPlayerBinding as BlazeLayoutMomentsBinding
import kotlinx.coroutines.CoroutineScope

class PlayButtonStateCollector(private val fragment: MomentPlayerFragment, private val playButtonState: MomentPlayerPlayButtonState) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    val b = this.fragment.binding as BlazeLayoutMomentsBinding?
    if (b != null && this.fragment.isCurrentMoment()) {
      val adapter = this.fragment.pagerAdapter
      if (adapter != null) {
        // The page index is read from the view pager at run time, so a page change after launch
        // but before this runs updates the new page.
        adapter.updatePlayButton(this.playButtonState, b.blazeMomentsViewPager.currentItem);
      }
    }
  }
}
