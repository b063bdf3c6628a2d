package actions

import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection
import stories.StoriesPageChangeCallback

/**
 * A page change the stories pager selected while it still moved, held by
 * [StoriesPageChangeCallback] until the pager settles: then it navigates to [position] in
 * [direction], with the exit trigger the callback holds at that time. [kind] is the caller's
 * lambda kind (2: the deferred page navigation) and changes nothing.
 */
class NavigateToPageAction(
    private val callback: StoriesPageChangeCallback,
    private val position: Int,
    private val direction: EventNavigationDirection,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback.navigateToPage(position, direction, callback.exitTrigger)
    }
}
