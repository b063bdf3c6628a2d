package app.ui.pager

import androidx.viewpager2.widget.ViewPager2
import app.moments.player.MomentPlayerFragment
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.core.managers.CachingLevel
import paging.PageChangeListener

/**
 * Drives the moment player from its pager's page events (registered while the fragment is started):
 * a drag pauses playback and touch stays blocked while the pager settles; when a page is selected
 * the view model moves to that moment (FORWARD unless the page is before the previous one), first
 * prefetching the moments around it (how far by the caching level) and the ads after it.
 */
class MomentsPageChangeCallback(private val fragment: MomentPlayerFragment) : PageChangeListener() {

    override fun onPageScrollStateChanged(state: Int) {
        val pager = fragment.binding?.blazeMomentsViewPager
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                pager?.isUserInputEnabled = true
                fragment.viewModel.setPlaybackActive(true)
            }
            ViewPager2.SCROLL_STATE_DRAGGING -> fragment.viewModel.setPlaybackActive(false)
            ViewPager2.SCROLL_STATE_SETTLING -> pager?.isUserInputEnabled = false
        }
    }

    override fun onPageSelected(position: Int) {
        val viewModel = fragment.viewModel
        try {
            val moment = viewModel.queue.getOrNull(position) ?: return
            // A page equal to the previous one (the first selection, or the same page again) counts as FORWARD.
            val direction =
                if (position < viewModel.previousPosition) EventNavigationDirection.BACKWARD else EventNavigationDirection.FORWARD
            viewModel.previousPosition = position
            viewModel.currentIndex = position
            val range = when (viewModel.cachingLevel) {
                CachingLevel.LOW -> 0
                CachingLevel.DEFAULT -> 1
                CachingLevel.HIGH -> 2
                CachingLevel.EXTREME -> 4
            }
            viewModel.prefetchRange(position, range)
            viewModel.prefetchAdjacentAds(position)
            viewModel.navigateToMoment(moment, direction)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }
}
