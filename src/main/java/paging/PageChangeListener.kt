package paging

import androidx.viewpager2.widget.ViewPager2

/**
 * A pager's page callback that can hold a page to select later (pendingPosition): the selection
 * app.moments.player.ClearPendingAction makes, clearing the pending page once it has run.
 */
abstract class PageChangeListener : ViewPager2.OnPageChangeCallback() {
    /** The page waiting to be selected; null when none is. */
    var pendingPosition: Int? = null
}
