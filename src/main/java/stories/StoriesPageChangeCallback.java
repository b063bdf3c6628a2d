/*
 * Drives story playback and navigation from a ViewPager2 in StoriesFragment. While the user drags,
 * playback pauses and the exit trigger is chosen; while the pager settles, touch input is off;
 * once idle, input returns and either a deferred navigation runs or playback resumes.
 * onPageSelected records the direction and navigates at once only when the pager is idle,
 * otherwise it parks the navigation in pendingAction for the idle state to run. navigateToPage
 * logs the exit of the current story, switches to the selected group, preloads nearby content and
 * starts the matching playable.
 */
package stories;

import actions.NavigateToPageAction;

import androidx.viewpager2.widget.ViewPager2;

import ui.binding.FirstTimeSlideBinding;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName;
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger;
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection;

import blaze.type.AdContent;
import blaze.type.StoryContent;

import kotlin.Unit;

import app.checks.ObjectHelpers;

import app.support.SharedHelpers;

import java.util.List;

import blaze.type.ContentModel;

import app.playback.events.PlaybackViewModel;

import blaze.models.BlazePlayableItem;
import blaze.models.BlazePlaylist;

import app.ui.common.UiHelpers;

import app.stories.CachingLevelSwitchMap;
import app.stories.StoryAnalyticsKt;
import app.stories.StoryViewModel;

import kotlin.collections.CollectionsKt;

public final class StoriesPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Reported as the exit reason of the story left behind; set afresh at each drag start.
     */
    public EventExitTrigger exitTrigger = EventExitTrigger.SWIPE;
    /**
     * Starts at -1 so the first selected page, whatever its index, counts as a forward move.
     */
    public int lastPosition = -1;
    /**
     * Navigation deferred by onPageSelected until the pager reaches the idle state.
     */
    public NavigateToPageAction pendingAction;
    public final StoriesFragment this$0;

    public StoriesPageChangeCallback(StoriesFragment storiesFragment) {
        this.this$0 = storiesFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        ViewPager2 viewPager2;
        Unit unit;
        StoriesFragment storiesFragment = this.this$0;
        ViewPager2 viewPager22 = null;
        // State 0 is idle, 1 dragging and 2 settling, as ViewPager2 defines them.
        if (state == 0) {
            FirstTimeSlideBinding firstTimeSlideBinding = (FirstTimeSlideBinding) storiesFragment.binding;
            if (firstTimeSlideBinding != null) {
                viewPager22 = firstTimeSlideBinding.viewPager;
            }
            if (viewPager22 != null) {
                viewPager22.setUserInputEnabled(true);
            }
            NavigateToPageAction navigateToPageAction = this.pendingAction;
            if (navigateToPageAction != null) {
                navigateToPageAction.invoke();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // Playback resumes only when no deferred navigation ran; a pending action takes its
            // place.
            if (unit == null) {
                PlaybackViewModel playbackViewModel = storiesFragment.storiesViewModel;
                if (playbackViewModel != null) {
                    playbackViewModel.setPlaybackActive(true);
                    return;
                } else {
                    // An uninitialized view model ends the call with an exception.
                    ObjectHelpers.throwUninitialized("storiesViewModel");
                    throw null;
                }
            }
            return;
        }
        if (state != 1) {
            if (state != 2) {
                return;
            }
            FirstTimeSlideBinding firstTimeSlideBinding2 = (FirstTimeSlideBinding) storiesFragment.binding;
            if (firstTimeSlideBinding2 != null) {
                viewPager22 = firstTimeSlideBinding2.viewPager;
            }
            if (viewPager22 == null) {
                return;
            }
            // Touch is blocked while the pager animates to its target page, so a new drag cannot
            // start mid-settle.
            viewPager22.setUserInputEnabled(false);
            return;
        }
        PlaybackViewModel playbackViewModel2 = storiesFragment.storiesViewModel;
        if (playbackViewModel2 == null) {
            ObjectHelpers.throwUninitialized("storiesViewModel");
            throw null;
        }
        playbackViewModel2.setPlaybackActive(false);
        FirstTimeSlideBinding firstTimeSlideBinding3 = (FirstTimeSlideBinding) storiesFragment.binding;
        // the pager's internal drag state decides between SKIP and SWIPE
        if (firstTimeSlideBinding3 != null && (viewPager2 = firstTimeSlideBinding3.viewPager) != null && viewPager2.isFakeDragging()) {
            this.exitTrigger = EventExitTrigger.SKIP;
        } else {
            this.exitTrigger = EventExitTrigger.SWIPE;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A positive pixel offset means the next page is partly on screen, so the furthest reached
        // group index is raised to position + 1 and never lowered; e.g. scrolling from page 2 with
        // 1 recorded makes it 3.
        if (positionOffsetPixels > 0) {
            StoryViewModel storyViewModel = this.this$0.storiesViewModel;
            if (storyViewModel == null) {
                ObjectHelpers.throwUninitialized("storiesViewModel");
                throw null;
            }
            storyViewModel.currentGroupIndex = Integer.max(storyViewModel.currentGroupIndex, position + 1);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        StoryViewModel storyViewModel = this.this$0.storiesViewModel;
        if (storyViewModel == null) {
            ObjectHelpers.throwUninitialized("storiesViewModel");
            throw null;
        }
        storyViewModel.currentGroupIndex = Integer.max(storyViewModel.currentGroupIndex, position);
        // Equal positions count as forward; only an index lower than the last one is backward.
        EventNavigationDirection eventNavigationDirection = position < this.lastPosition ? EventNavigationDirection.BACKWARD : EventNavigationDirection.FORWARD;
        this.lastPosition = position;
        FirstTimeSlideBinding firstTimeSlideBinding = (FirstTimeSlideBinding) this.this$0.binding;
        // Unless the pager exists and is idle, navigation is stored and run later from
        // onPageScrollStateChanged on state 0.
        if (!(firstTimeSlideBinding != null && firstTimeSlideBinding.viewPager != null && UiHelpers.isPagerIdle(firstTimeSlideBinding.viewPager))) {
            this.pendingAction = new NavigateToPageAction(this, position, eventNavigationDirection, 2);
        } else {
            navigateToPage(position, eventNavigationDirection, this.exitTrigger);
        }
    }

    /**
     * Expects a valid group position; the exit event is sent before currentGroupId changes, so it
     * describes the story being left.
     */
    public final void navigateToPage(int position, EventNavigationDirection navDirection, EventExitTrigger exitTrigger) {
        StoryViewModel storyViewModel = this.this$0.storiesViewModel;
        if (storyViewModel == null) {
            ObjectHelpers.throwUninitialized("storiesViewModel");
            throw null;
        }
        ObjectHelpers.checkParameterNotNull("navDirection", navDirection);
        ObjectHelpers.checkParameterNotNull("exitTrigger", exitTrigger);
        // Any exception inside, such as a position outside the groups list, goes to the SDK's
        // global throwable catcher instead of propagating.
        try {
            if (storyViewModel.findCurrentGroup() != null) {
                BlazePlayableItem currentPlayable = storyViewModel.getCurrentPlayable();
                ContentModel type = currentPlayable != null ? currentPlayable.type : null;
                // Only story content produces a STORY_EXIT event here.
                if (type instanceof StoryContent) {
                    StoryAnalyticsKt.trackStoryEvent(storyViewModel, EventActionName.STORY_EXIT, StoryAnalyticsKt.buildStoryProps(storyViewModel, (StoryContent) type, null, null, null, exitTrigger, null, false, false, 238));
                } else {
                    boolean z = type instanceof AdContent;
                }
            }
            storyViewModel.currentGroupId = ((BlazePlaylist) storyViewModel.groups.get(position)).id;
            int i = 0;
            int iPlayablesCountBeforePosition = 0;
            // Counts playables in all earlier groups to turn the group position into an index in
            // the flat queue.
            for (int i2 = 0; i2 < position; i2++) {
                iPlayablesCountBeforePosition += ((BlazePlaylist) storyViewModel.groups.get(i2)).playables.size();
            }
            BlazePlaylist currentGroup = storyViewModel.findCurrentGroup();
            // In-group index: without a current playable it comes from findLastInvalidIndex,
            // otherwise from findLastPlayingIndex; with no current group it is null and 0 is used.
            Integer numFindLastInvalidIndex = currentGroup != null ? storyViewModel.getCurrentPlayable() == null ? SharedHelpers.findLastInvalidIndex(currentGroup) : currentGroup.findLastPlayingIndex() : null;
            // The caching level picks how wide a range of stories around position is preloaded; a
            // level matching no case preloads no range, though adjacent groups are still preloaded
            // below.
            switch (CachingLevelSwitchMap.$SwitchMap$com$blaze$blazesdk$core$managers$CachingLevel[storyViewModel.cachingLevel.ordinal()]) {
                case 1:
                case 2:
                    storyViewModel.preloadStoriesRange(position, 1, 0);
                    break;
                case 3:
                    storyViewModel.preloadStoriesRange(position, 2, 1);
                    break;
                case 4:
                    storyViewModel.preloadStoriesRange(position, 4, 3);
                    break;
            }
            storyViewModel.preloadAdjacentGroups(position);
            List playables = storyViewModel.getQueue();
            // Example: groups of 3 and 5 playables before position 2 and an in-group index of 1
            // give 3 + 5 + 1 = 9.
            int index = iPlayablesCountBeforePosition + (numFindLastInvalidIndex != null ? numFindLastInvalidIndex.intValue() : i);
            // An index past the end of the queue yields null and navigation is skipped silently.
            BlazePlayableItem playableOrNull = (BlazePlayableItem) CollectionsKt.getOrNull(playables, index);
            if (playableOrNull != null) {
                storyViewModel.navigateToStory(playableOrNull, navDirection);
            }
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }
}
