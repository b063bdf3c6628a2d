/*
 * Routes one callback value to a StoriesFragment action picked by caseId, casting the value to the
 * type that case expects. Case 0 forwards a seek direction to the view model. Case 1 either closes
 * the player or animates a page change with a fake drag. Cases 2 to 4 launch FantasyDefaults,
 * resume playback or open a link. Errors in case 1 go to BlazeSDK.globalThrowableCatcher.
 */
package stories

import android.view.View
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import drag.DragDirection
import states.StoryEvent
import helpers.StoryHelpers
import links.Assert
import media.router.MediaRouterActivity
import app.playback.events.SeekDirection
import app.stories.GroupNavigation as PageScrollState
import app.ui.common.UiHelpers

internal class StoriesEventHandler(
    private val fragment: StoriesFragment,
    private val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                fragment.storiesViewModel.handleNavigation(p1 as SeekDirection)
            }
            1 -> {
                val data = p1 as Pair<*, *>
                try {
                    // A missing binding or pager ends invoke quietly with no drag.
                    val binding = fragment.binding ?: return
                    val viewPager = binding.viewPager ?: return
                    val scrollState = data.second as PageScrollState
                    val isPressed = data.first
                    // Direction code (1 or 2) used for the fake drag when the player is not closed
                    val direction = when (scrollState) {
                        PageScrollState.PREV -> {
                            // A pressed PREV closes the player with SKIP and skips the drag.
                            if (isPressed as Boolean) {
                                fragment.closeStoryPlayer(EventExitTrigger.SKIP)
                                return
                            }
                            // RTL mirrors the code: PREV gives 1 in LTR and 2 in RTL.
                            if (viewPager.layoutDirection == View.LAYOUT_DIRECTION_RTL) 2 else 1
                        }
                        PageScrollState.NEXT -> {
                            if (isPressed as Boolean) {
                                // A pressed NEXT closes the player as completed and never drags.
                                fragment.closeStoryPlayer(EventExitTrigger.STORIES_COMPLETED)
                                return
                            }
                            if (viewPager.layoutDirection != View.LAYOUT_DIRECTION_RTL) 2 else 1
                        }
                        else -> return
                    }

                    // Drag the pager by 100px in small steps to animate the page change
                    val steps = 10
                    // With 10 steps each move is 10px, signed by DragDirection.sign of the code.
                    val dragDistancePx = 100f / steps * DragDirection.sign(direction)
                    // The fake drag must begin before any fakeDragBy call, and it stays open until
                    // the last posted step ends it.
                    viewPager.beginFakeDrag()
                    for (step in 1..steps) {
                        // Steps run at 0, 20, … 180 ms. They run after invoke returns, so each
                        // needs its own catch.
                        viewPager.postDelayed({
                            try {
                                viewPager.fakeDragBy(dragDistancePx)
                                if (step == steps) {
                                    viewPager.endFakeDrag()
                                }
                            } catch (throwable: Throwable) {
                                BlazeSDK.globalThrowableCatcher(throwable, null)
                            }
                        }, 200L / steps * (step - 1))
                    }
                } catch (throwable: Throwable) {
                    BlazeSDK.globalThrowableCatcher(throwable, null)
                }
            }
            2 -> {
                UiHelpers.launchWithLifecycle(
                    fragment,
                    FantasyDefaults(fragment, p1 as Boolean)
                )
            }
            3 -> {
                // Playback resumes only on false. True does nothing.
                if (!(p1 as Boolean)) {
                    StoryHelpers.resume(fragment)
                }
            }
            4 -> {
                val link = p1 as String
                val activity = fragment.activity
                // The link opens only when the host activity is a MediaRouterActivity.
                if (activity is MediaRouterActivity<*>) {
                    Assert.openLink(activity, link, "Page title")
                }
            }
            else -> {
                p1 as StoryEvent?
            }
        }
    }
}
