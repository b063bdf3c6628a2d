/*
 * Builds analytics property objects for the story player and sends story, ad and interaction
 * events through StoryViewModel.trackEvent. Page start and page exit read the current playable,
 * branch on whether its content is StoryContent or AdContent, build the matching props and pass
 * them to trackStoryEvent or trackAdEvent; a null playable or any other content type sends
 * nothing. The two props builders take a trailing int whose bits replace single arguments with
 * null or false. Each event reads shared view model state: session id, muted state, widget type,
 * analytics source, current index and position.
 */
package app.stories;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.analytics.enums.AudioState;
import com.ixsafen.blazesdk.core.analytics.enums.ContentType;
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName;
import com.ixsafen.blazesdk.core.analytics.enums.EventCategoryType;
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger;
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection;
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationType;
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger;
import com.ixsafen.blazesdk.core.analytics.enums.PlaybackActionMethod;
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType;
import com.ixsafen.blazesdk.core.analytics.models.AnalyticsEvent;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsAd;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsInteraction;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsReferring;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsStory;
import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel;
import com.ixsafen.blazesdk.features.ads.AdPixelTracker;
import com.ixsafen.blazesdk.features.ads.BlazeAdsHandler;
import com.ixsafen.blazesdk.features.ads.models.BlazeAdModel;
import com.ixsafen.blazesdk.features.ads.models.BlazeTrackingPixel;
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel;

import app.analytics3.AnalyticsEventBuilder;
import app.checks.ObjectHelpers;
import blaze.models.BlazePlayableItem;
import blaze.type.AdContent;
import blaze.type.StoryContent;
import stories.model.PageModel;
import blaze.type.ContentModel;

public abstract class StoryAnalyticsKt
{
    /**
     * Builds interaction props for a story page; audio is MUTE only when mutedState holds true, so
     * a null or false value reports UNMUTE.
     */
    public static final AnalyticsPropsInteraction buildInteractionProps(final StoryViewModel storyViewModel, final StoryContent storyContent, final PlaybackActionMethod playbackActionMethod) {
        ObjectHelpers.checkParameterNotNull("<this>", storyViewModel);
        ObjectHelpers.checkParameterNotNull("type", storyContent);
        AudioState audioState;
        if (ObjectHelpers.equalsNullable(storyViewModel.mutedState.getValue(), true)) {
            audioState = AudioState.MUTE;
        }
        else {
            audioState = AudioState.UNMUTE;
        }
        final String sessionId = storyViewModel.sessionId;
        final ContentType story = ContentType.STORY;
        final String id = storyContent.story.id;
        final PageModel item = storyContent.page;
        final String itemId = item.id;
        final String title = storyContent.story.title;
        final InteractionModel interaction = item.interaction;
        // When the page has no interaction model, its id, type, user answer and init data all
        // become null rather than failing.
        String id2;
        if (interaction != null) {
            id2 = interaction.getId();
        }
        else {
            id2 = null;
        }
        String type;
        if (interaction != null) {
            type = interaction.getType();
        }
        else {
            type = null;
        }
        String userAnswer;
        if (interaction != null) {
            userAnswer = interaction.getUserAnswer();
        }
        else {
            userAnswer = null;
        }
        String initData;
        if (interaction != null) {
            initData = interaction.getInitData();
        }
        else {
            initData = null;
        }
        return new AnalyticsPropsInteraction(sessionId, story, id, itemId, title, id2, type, initData, userAnswer, playbackActionMethod, audioState);
    }

    /**
     * Reports the page now on screen: story pages send STORY_PAGE_START, while ad pages fire ad
     * pixels and handler callbacks and then send AD_VIEW.
     */
    public static final void trackPageStart(final StoryViewModel storyViewModel) {
        ObjectHelpers.checkParameterNotNull("<this>", storyViewModel);
        final BlazePlayableItem currentPlayable = storyViewModel.getCurrentPlayable();
        ContentModel content;
        if (currentPlayable != null) {
            content = currentPlayable.type;
        }
        else {
            content = null;
        }
        if (content instanceof StoryContent) {
            // Mask 254 sets every bit from 2 to 128, so all optional fields are null and neither
            // position nor index is included.
            final AnalyticsPropsStory buildStoryProps$default = buildStoryProps(storyViewModel, (StoryContent)content, null, null, null, null, null, false, false, 254);
            trackStoryEvent(storyViewModel, EventActionName.STORY_PAGE_START, buildStoryProps$default);
            return;
        }
        if (content instanceof AdContent) {
            final AdContent adContent = (AdContent)content;
            final BlazeAdModel adModel = adContent.adModel;
            final AdPixelTracker adsProvider = storyViewModel.adsProvider;
            // getClass() throws NullPointerException on a null tracker before any of its state is
            // changed.
            adsProvider.getClass();
            ObjectHelpers.checkParameterNotNull("adModel", adModel);
            // Progress is reset to 0 and the tracker's model set to this ad before any pixel is
            // looked up or fired.
            adsProvider.progress = 0;
            adsProvider.adModel = adModel;
            // OPENED_AD is reported first, to a matching tracking pixel if one exists and to the
            // SDK ads handler if one is registered; when either is absent that step is skipped.
            final BlazeTrackingPixel findPixelForEvent$blazesdk_release = adsProvider.findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents.OPENED_AD);
            if (findPixelForEvent$blazesdk_release != null) {
                adsProvider.firePixel(findPixelForEvent$blazesdk_release);
            }
            final BlazeSDK instance = BlazeSDK.INSTANCE;
            final BlazeAdsHandler adsHandler$blazesdk_release = instance.getAdsHandler$blazesdk_release();
            if (adsHandler$blazesdk_release != null) {
                adsHandler$blazesdk_release.onAdEvent(BlazeAdsHandler.EventType.OPENED_AD, adModel);
            }
            // AD_PAGE_START follows the same pattern, always after OPENED_AD.
            final BlazeTrackingPixel findPixelForEvent$blazesdk_release2 = adsProvider.findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents.AD_PAGE_START);
            if (findPixelForEvent$blazesdk_release2 != null) {
                adsProvider.firePixel(findPixelForEvent$blazesdk_release2);
            }
            final BlazeAdsHandler adsHandler$blazesdk_release2 = instance.getAdsHandler$blazesdk_release();
            if (adsHandler$blazesdk_release2 != null) {
                adsHandler$blazesdk_release2.onAdEvent(BlazeAdsHandler.EventType.AD_PAGE_START, adModel);
            }
            // The model is marked invalid only after both start events are reported, and AD_VIEW
            // is sent last.
            adModel.setValid(false);
            // Mask 30 sets bits 2, 4, 8 and 16, so the playback method is null and both position
            // and index are left out.
            final AnalyticsPropsAd buildAdProps$default = buildAdProps(storyViewModel, adContent, null, false, false, 30);
            trackAdEvent(storyViewModel, EventActionName.AD_VIEW, buildAdProps$default);
        }
    }

    /**
     * Wraps ad props in an AD-category event whose referring props carry the view model's
     * analytics source and the widget type's value, null when no widget type is set.
     */
    public static final void trackAdEvent(final StoryViewModel storyViewModel, final EventActionName eventActionName, final AnalyticsPropsAd analyticsPropsAd) {
        ObjectHelpers.checkParameterNotNull("<this>", storyViewModel);
        ObjectHelpers.checkParameterNotNull("eventAction", eventActionName);
        final AnalyticsEventBuilder companion = AnalyticsEvent.Companion;
        final EventCategoryType ad = EventCategoryType.AD;
        final WidgetType widgetType = storyViewModel.widgetType;
        String value;
        if (widgetType != null) {
            value = widgetType.getValue();
        }
        else {
            value = null;
        }
        final String analyticsSource = storyViewModel.analyticsSource;
        storyViewModel.trackEvent(AnalyticsEventBuilder.createEvent$default(companion, eventActionName, ad, new AnalyticsPropsReferring(analyticsSource, value), null, null, null, analyticsPropsAd, null, 184));
    }

    /**
     * Interaction events carry no referring props, only the interaction props under the
     * INTERACTION category.
     */
    public static final void trackInteractionEvent(final StoryViewModel storyViewModel, final EventActionName eventActionName, final AnalyticsPropsInteraction analyticsPropsInteraction) {
        ObjectHelpers.checkParameterNotNull("<this>", storyViewModel);
        ObjectHelpers.checkParameterNotNull("eventAction", eventActionName);
        storyViewModel.trackEvent(AnalyticsEventBuilder.createEvent$default(AnalyticsEvent.Companion, eventActionName, EventCategoryType.INTERACTION, null, null, null, null, null, analyticsPropsInteraction, 124));
    }

    /**
     * Same as trackAdEvent but with the STORY category and the props passed in the story slot.
     */
    public static final void trackStoryEvent(final StoryViewModel storyViewModel, final EventActionName eventActionName, final AnalyticsPropsStory analyticsPropsStory) {
        ObjectHelpers.checkParameterNotNull("<this>", storyViewModel);
        ObjectHelpers.checkParameterNotNull("eventAction", eventActionName);
        final AnalyticsEventBuilder companion = AnalyticsEvent.Companion;
        final EventCategoryType story = EventCategoryType.STORY;
        final WidgetType widgetType = storyViewModel.widgetType;
        String value;
        if (widgetType != null) {
            value = widgetType.getValue();
        }
        else {
            value = null;
        }
        final String analyticsSource = storyViewModel.analyticsSource;
        storyViewModel.trackEvent(AnalyticsEventBuilder.createEvent$default(companion, eventActionName, story, new AnalyticsPropsReferring(analyticsSource, value), analyticsPropsStory, null, null, null, null, 240));
    }

    /**
     * Records leaving the current page in the given direction; unlike page start, both builders
     * are asked for the playback position and current index.
     */
    public static final void trackPageExit(final StoryViewModel storyViewModel, final EventNavigationDirection eventNavigationDirection) {
        ObjectHelpers.checkParameterNotNull("<this>", storyViewModel);
        ObjectHelpers.checkParameterNotNull("navigationDirection", eventNavigationDirection);
        final BlazePlayableItem currentPlayable = storyViewModel.getCurrentPlayable();
        ContentModel content;
        if (currentPlayable != null) {
            content = currentPlayable.type;
        }
        else {
            content = null;
        }
        if (content instanceof StoryContent) {
            AnalyticsPropsStory buildStoryProps;
            // Navigation is AUTOMATIC only when the current index is exactly 100; any other value,
            // such as 99, gives MANUAL.
            if (storyViewModel.getCurrentIndex() == 100) {
                // Mask 56 sets bits 8, 16 and 32, nulling start trigger, exit trigger and playback
                // method while keeping navigation type, direction and both true flags.
                buildStoryProps = buildStoryProps(storyViewModel, (StoryContent)content, EventNavigationType.AUTOMATIC, eventNavigationDirection, null, null, null, true, true, 56);
            }
            else {
                buildStoryProps = buildStoryProps(storyViewModel, (StoryContent)content, EventNavigationType.MANUAL, eventNavigationDirection, null, null, null, true, true, 56);
            }
            trackStoryEvent(storyViewModel, EventActionName.STORY_PAGE_EXIT, buildStoryProps);
            return;
        }
        if (content instanceof AdContent) {
            // Mask 6 sets bits 2 and 4; buildAdProps does not check bit 2, bit 4 nulls the
            // playback method, and both flags stay true.
            final AnalyticsPropsAd buildAdProps = buildAdProps(storyViewModel, (AdContent)content, null, true, true, 6);
            trackAdEvent(storyViewModel, EventActionName.AD_EXIT, buildAdProps);
        }
    }

    /**
     * Builds ad props; bit 4 of n nulls the playback method, bit 8 clears the position flag b and
     * bit 16 clears the index flag b2. Flags left true add the position and the current index,
     * otherwise those fields are null.
     */
    public static AnalyticsPropsAd buildAdProps(final StoryViewModel storyViewModel, final AdContent adContent, final PlaybackActionMethod playbackActionMethod, final boolean b, final boolean b2, int n) {
        PlaybackActionMethod n2 = playbackActionMethod;
        if ((n & 4) != 0) {
            n2 = null;
        }
        boolean b3 = b;
        if ((n & 0x8) != 0x0) {
            b3 = false;
        }
        boolean b4 = b2;
        if ((n & 0x10) != 0x0) {
            b4 = false;
        }
        ObjectHelpers.checkParameterNotNull("<this>", storyViewModel);
        ObjectHelpers.checkParameterNotNull("type", adContent);
        AudioState audioState;
        // Same muted rule as buildInteractionProps: only a stored true gives MUTE.
        if (ObjectHelpers.equalsNullable(storyViewModel.mutedState.getValue(), true)) {
            audioState = AudioState.MUTE;
        }
        else {
            audioState = AudioState.UNMUTE;
        }
        final String sessionId = storyViewModel.sessionId;
        Integer value;
        if (b4) {
            value = storyViewModel.getCurrentIndex();
        }
        else {
            value = null;
        }
        Double value2;
        if (b3) {
            // Position is divided by 1000.0, so 2500 becomes 2.5.
            value2 = Double.valueOf(storyViewModel.getPosition() / 1000.0);
        }
        else {
            value2 = null;
        }
        // getAnalyticsData() is read again for each of the five fields; whenever it returns null,
        // that field is null.
        final BlazeAdModel.AnalyticsData analyticsData = adContent.adModel.getAnalyticsData();
        String advertiserId;
        if (analyticsData != null) {
            advertiserId = analyticsData.getAdvertiserId();
        }
        else {
            advertiserId = null;
        }
        final BlazeAdModel.AnalyticsData analyticsData2 = adContent.adModel.getAnalyticsData();
        String advertiserName;
        if (analyticsData2 != null) {
            advertiserName = analyticsData2.getAdvertiserName();
        }
        else {
            advertiserName = null;
        }
        final BlazeAdModel.AnalyticsData analyticsData3 = adContent.adModel.getAnalyticsData();
        String campaignId;
        if (analyticsData3 != null) {
            campaignId = analyticsData3.getCampaignId();
        }
        else {
            campaignId = null;
        }
        final BlazeAdModel.AnalyticsData analyticsData4 = adContent.adModel.getAnalyticsData();
        String campaignName;
        if (analyticsData4 != null) {
            campaignName = analyticsData4.getCampaignName();
        }
        else {
            campaignName = null;
        }
        final BlazeAdModel.AnalyticsData analyticsData5 = adContent.adModel.getAnalyticsData();
        String adServer;
        if (analyticsData5 != null) {
            adServer = analyticsData5.getAdServer();
        }
        else {
            adServer = null;
        }
        return new AnalyticsPropsAd(sessionId, null, null, null, value2, value, n2, audioState, advertiserId, advertiserName, campaignId, campaignName, adServer, adContent.adModel.getAdInsertionLogicForAnalytics(), adContent.adModel.getAdIndex());
    }

    /**
     * Builds story props; bits 2, 4, 8, 16 and 32 of n null navigation type, direction, start
     * trigger, exit trigger and playback method, and bits 64 and 128 clear the position and index
     * flags.
     */
    public static AnalyticsPropsStory buildStoryProps(final StoryViewModel storyViewModel, final StoryContent storyContent, final EventNavigationType eventNavigationType, final EventNavigationDirection eventNavigationDirection, final EventStartTrigger eventStartTrigger, final EventExitTrigger eventExitTrigger, final PlaybackActionMethod playbackActionMethod, final boolean b, final boolean b2, int n) {
        EventNavigationType n2 = eventNavigationType;
        if ((n & 0x2) != 0x0) {
            n2 = null;
        }
        EventNavigationDirection n3 = eventNavigationDirection;
        if ((n & 0x4) != 0x0) {
            n3 = null;
        }
        EventStartTrigger n4 = eventStartTrigger;
        if ((n & 0x8) != 0x0) {
            n4 = null;
        }
        EventExitTrigger n5 = eventExitTrigger;
        if ((n & 0x10) != 0x0) {
            n5 = null;
        }
        PlaybackActionMethod n6 = playbackActionMethod;
        if ((n & 0x20) != 0x0) {
            n6 = null;
        }
        boolean b3 = b;
        if ((n & 0x40) != 0x0) {
            b3 = false;
        }
        boolean b4 = b2;
        if ((n & 0x80) != 0x0) {
            b4 = false;
        }
        ObjectHelpers.checkParameterNotNull("<this>", storyViewModel);
        ObjectHelpers.checkParameterNotNull("type", storyContent);
        AudioState audioState;
        if (ObjectHelpers.equalsNullable(storyViewModel.mutedState.getValue(), true)) {
            audioState = AudioState.MUTE;
        }
        else {
            audioState = AudioState.UNMUTE;
        }
        final String sessionId = storyViewModel.sessionId;
        final StoryModel story = storyContent.story;
        final String id = story.id;
        final String title = story.title;
        final PageModel item = storyContent.page;
        final String itemId = item.id;
        // The page number is the page's position in the story's page list as a string, so the
        // first page gives "0" and a page not found by indexOf gives "-1".
        final String string = String.valueOf(story.pages.indexOf(item));
        final int size = story.pages.size();
        Integer value;
        if (b4) {
            value = storyViewModel.getCurrentIndex();
        }
        else {
            value = null;
        }
        Double value2;
        if (b3) {
            // Same conversion as the ad props: position divided by 1000.0, so 1500 becomes 1.5.
            value2 = storyViewModel.getPosition() / 1000.0;
        }
        else {
            value2 = null;
        }
        return new AnalyticsPropsStory(sessionId, id, title, itemId, string, size, n2, n3, n4, n5, value2, value, n6, audioState);
    }

}
