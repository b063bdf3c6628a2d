/*
 * Handles taps on the story player's controls, with the action picked by the variant given at
 * construction. Every branch reaches the StoriesFragment through the host view holder's listener.
 * The other branches use the fragment's StoryViewModel and throw if it is unset when reached.
 * Previous and next taps move only while the pager reports idle and the current playable is
 * skippable. The share branch builds a text from a template and a link, sends it to the view
 * model's share channel and logs analytics. The default branch asks for audio to be set opposite
 * to the shared mute flag.
 */
package app.blaze.feed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.checks.ObjectHelpers;

import ui.binding.FirstTimeSlideBinding;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName;
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsStory;

import blaze.type.ContentModel;

import app.playback.events.SeekDirection;

import blaze.models.BlazePlayableItem;
import blaze.models.BlazePlaylist;

import sharing.ShareConstants;

import stories.StoriesFragment;

import blaze.type.StoryContent;

import regex.CharSequences;

import app.ui.common.UiHelpers;

import app.stories.StoryAnalyticsKt;
import app.stories.StoryViewModel;
import kotlinx.coroutines.channels.ChannelsKt;

public final class StoriesClickListener implements View.OnClickListener {
    /**
     * View holder whose listener field must be a StoriesFragment; the casts below throw
     * ClassCastException otherwise.
     */
    public final StoryItemViewHolder host;
    /**
     * 0 closes, 1 goes back, 2 goes forward, 3 shares, and any other value flips audio.
     */
    public final int variant;

    public StoriesClickListener(StoryItemViewHolder host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        StoryViewModel storyViewModel;
        switch (this.variant) {
            case 0: {
                ObjectHelpers.checkParameterNotNull("this$0", host);
                StoriesFragment listener = (StoriesFragment) this.host.listener;
                listener.closeStoryPlayer(EventExitTrigger.CLOSE_BUTTON);
                return;
            }
            case 1: {
                ObjectHelpers.checkParameterNotNull("this$0", host);
                StoriesFragment listener = (StoriesFragment) this.host.listener;
                FirstTimeSlideBinding binding = (FirstTimeSlideBinding) listener.binding;
                // The tap does nothing if the binding is null, if the pager is not idle, or if the
                // current playable is null or not skippable.
                if (binding != null) {
                    ViewPager2 pager = binding.getBlazeStoriesViewPager();
                    ObjectHelpers.checkNotNullValue("blazeStoriesViewPager", pager);
                    if (UiHelpers.isPagerIdle(pager)) {
                        storyViewModel = listener.storiesViewModel;
                        if (storyViewModel == null) {
                            // throwUninitialized is expected to throw. The throw null after it
                            // ends the path anyway, raising NullPointerException if reached; the
                            // same pattern repeats in the branches below.
                            ObjectHelpers.throwUninitialized("storiesViewModel");
                            throw null;
                        }
                        BlazePlayableItem playable = storyViewModel.getCurrentPlayable();
                        if (playable != null && playable.isSkippable) {
                            // PREV here and NEXT in the next branch are the only difference
                            // between the two branches.
                            storyViewModel.handleNavigation(SeekDirection.PREV);
                        }
                    }
                }
                return;
            }
            case 2: {
                ObjectHelpers.checkParameterNotNull("this$0", host);
                StoriesFragment listener = (StoriesFragment) this.host.listener;
                FirstTimeSlideBinding binding = (FirstTimeSlideBinding) listener.binding;
                if (binding != null) {
                    ViewPager2 pager = binding.getBlazeStoriesViewPager();
                    ObjectHelpers.checkNotNullValue("blazeStoriesViewPager", pager);
                    if (UiHelpers.isPagerIdle(pager)) {
                        storyViewModel = listener.storiesViewModel;
                        if (storyViewModel == null) {
                            ObjectHelpers.throwUninitialized("storiesViewModel");
                            throw null;
                        }
                        BlazePlayableItem playable = storyViewModel.getCurrentPlayable();
                        if (playable != null && playable.isSkippable) {
                            storyViewModel.handleNavigation(SeekDirection.NEXT);
                        }
                    }
                }
                return;
            }
            case 3: {
                // Starts empty, so a failure below or a null template leaves nothing to send.
                String shareText = "";
                ObjectHelpers.checkParameterNotNull("this$0", host);
                ObjectHelpers.checkNotNullValue("it", view);
                UiHelpers.animateClick(view);
                storyViewModel = ((StoriesFragment) this.host.listener).storiesViewModel;
                if (storyViewModel == null) {
                    ObjectHelpers.throwUninitialized("storiesViewModel");
                    throw null;
                }
                // isSharing is set before any check, so it becomes true even when no playlist or
                // playable is found and nothing is shared.
                storyViewModel.isSharing = true;
                BlazePlaylist playlist = storyViewModel.findCurrentGroup();
                if (playlist != null) {
                    BlazePlayableItem playable = storyViewModel.getCurrentPlayable();
                    if (playable != null) {
                        String template = ShareConstants.shareTemplate;
                        String url = ShareConstants.scheme + "://" + ShareConstants.host + "/" + ShareConstants.path + "/" + playlist.id + "/" + playable.id;
                        try {
                            String title = playable.title;
                            // A null title or description becomes an empty string, and an empty
                            // title then fails the blank check below.
                            if (title == null) {
                                title = "";
                            }
                            String description = playable.description;
                            if (description == null) {
                                description = "";
                            }
                            // Failed checks throw inside the try, so they go to the SDK's global
                            // throwable catcher instead of escaping onClick, and shareText stays
                            // empty.
                            if (CharSequences.isBlank(title)) {
                                throw new IllegalArgumentException("title can't be empty".toString());
                            }
                            if (CharSequences.isBlank(url)) {
                                throw new IllegalArgumentException("url can't be empty".toString());
                            }
                            if (template != null) {
                                // Tokens are replaced in the order TITLE, URL, DESCRIPTION, so
                                // text inserted by an earlier step is also scanned by the later
                                // replacements.
                                shareText = CharSequences.replace(CharSequences.replace(CharSequences.replace(template, "[[TITLE]]", title), "[[URL]]", url),
                                        "[[DESCRIPTION]]", description);
                            }
                        } catch (Throwable throwable) {
                            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(throwable, null);
                        }
                        // trySendBlocking can block this thread until the channel accepts the
                        // text; its result is ignored.
                        if (!CharSequences.isBlank(shareText)) {
                            ChannelsKt.trySendBlocking(storyViewModel.shareChannel, shareText);
                        }
                    }
                }
                // Analytics run whether or not a share text was sent, and only for playables whose
                // type is StoryContent.
                BlazePlayableItem current = storyViewModel.getCurrentPlayable();
                ContentModel content;
                if (current != null) {
                    content = current.type;
                } else {
                    content = null;
                }
                if (content instanceof StoryContent) {
                    StoryContent storyContent = (StoryContent) content;
                    AnalyticsPropsStory story = StoryAnalyticsKt.buildStoryProps(storyViewModel, storyContent, null, null, null, null, null, false, false, 254);
                    EventActionName name = EventActionName.SHARE_CLICK;
                    StoryAnalyticsKt.trackStoryEvent(storyViewModel, name, story);
                    // An interaction event with the same action name is added only when the story
                    // page has an interaction.
                    if (storyContent.page.interaction != null) {
                        StoryAnalyticsKt.trackInteractionEvent(storyViewModel, name, StoryAnalyticsKt.buildInteractionProps(storyViewModel, storyContent, null));
                    }
                }
                return;
            }
            default: {
                ObjectHelpers.checkParameterNotNull("this$0", host);
                ObjectHelpers.checkNotNullValue("it", view);
                UiHelpers.animateClick(view);
                this.host.getAbsoluteAdapterPosition();
                // isMuted is static and shared by all holders. The request is its opposite, so
                // while muted this asks for audio on; the flag itself is not changed here.
                boolean audioEnabled = !StoryItemViewHolder.isMuted;
                storyViewModel = ((StoriesFragment) host.listener).storiesViewModel;
                if (storyViewModel == null) {
                    ObjectHelpers.throwUninitialized("storiesViewModel");
                    throw null;
                }
                storyViewModel.setAudioEnabled(audioEnabled);
                return;
            }
        }
    }
}
