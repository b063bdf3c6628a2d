/*
 * Touch listener that chooses its behaviour from variant and acts on the object held in tapped.
 * Variant 0 forwards to FeedGestures.onFeedTouch. Variant 1 records taps on a FadeDrawable and
 * flags whether the previous tap came within 300 ms. Any other value drives story playback: a
 * press calls setPaused(false) and stamps lastTickTime. A release on an unlocked view model calls
 * setPaused(true); if the press lasted longer than the update interval, it reports pause analytics
 * and then play analytics for the current story page or ad. Only such a long press consumes the
 * event.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import app.blaze.feed.StoryItemViewHolder;
import app.stories.StoryAnalyticsKt;
import app.stories.StoryViewModel;

import blaze.models.BlazePlayableItem;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName;
import com.ixsafen.blazesdk.core.analytics.enums.PlaybackActionMethod;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsAd;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsStory;
import com.ixsafen.blazesdk.features.ads.BlazeAdsHandler;
import com.ixsafen.blazesdk.features.ads.AdPixelTracker;
import com.ixsafen.blazesdk.features.ads.models.BlazeAdModel;
import com.ixsafen.blazesdk.features.ads.models.BlazeTrackingPixel;
import com.braze.ui.BrazeFeedFragment;

import drawables.FadeDrawable;

import blaze.type.ContentModel;

import blaze.type.AdContent;
import blaze.type.StoryContent;

import stories.StoriesFragment;
import stories.StoriesListener;

public final class StoryTouchListener implements View.OnTouchListener {
    public final int variant;
    /**
     * Its type depends on variant: a BrazeFeedFragment for 0, a FadeDrawable for 1 and a
     * StoryItemViewHolder for any other value; a mismatch throws ClassCastException in onTouch.
     */
    public final Object tapped;

    public StoryTouchListener(Object obj, int variant) {
        this.variant = variant;
        this.tapped = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ContentModel type2;
        int variant = this.variant;
        // Stays false unless a long press is detected on release, and is then the return value of
        // that path.
        boolean longPress = false;
        ContentModel type = null;
        Object obj = this.tapped;
        switch (variant) {
            case 0:
                return FeedGestures.onFeedTouch((BrazeFeedFragment) obj, view, motionEvent);
            case 1:
                FadeDrawable fadeDrawables = (FadeDrawable) obj;
                // Only ACTION_UP (1) counts as a tap; other actions skip straight to returning
                // false.
                if (motionEvent.getAction() == 1) {
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    FadeDrawable fadeDrawables3 = fadeDrawables;
                    long jLongValue = jCurrentTimeMillis - fadeDrawables3.lastTapTime;
                    // Clears the flag when the gap since the last tap is negative or over 300 ms,
                    // so handleTap sees tapped true only for a quick follow-up tap. Example: taps
                    // at 1000 and 1200 ms give a gap of 200, so the flag set by the first tap
                    // stays true; a tap at 1700 gives 500 and clears it.
                    if (jLongValue < 0 || jLongValue > 300) {
                        fadeDrawables3.tapped = false;
                    }
                    fadeDrawables3.handleTap();
                    // Set after handleTap so that, when the next tap arrives, the flag describes
                    // the tap just handled.
                    fadeDrawables3.tapped = true;
                    fadeDrawables3.lastTapTime = System.currentTimeMillis();
                }
                // Never consumes the event, so the view still gets its normal handling.
                return false;
            default:
                StoryItemViewHolder storyItemViewHolder = (StoryItemViewHolder) obj;
                // Static read whose value is not used
                boolean muted = StoryItemViewHolder.isMuted;
                // 0 is ACTION_DOWN and 1 is ACTION_UP; any other action, such as a move or cancel,
                // changes nothing and returns false.
                int action = motionEvent.getAction();
                final StoriesListener listener = storyItemViewHolder.listener;
                if (action != 0) {
                    if (action == 1) {
                        // The listener must be a StoriesFragment; its view model holds the pause
                        // flag and the press timestamp.
                        StoryViewModel storyViewModel = ((StoriesFragment) listener).storiesViewModel;
                        // When locked, the release is ignored entirely: there is no pause call and
                        // no analytics, and false is returned.
                        if (!storyViewModel.isLocked) {
                            storyViewModel.setPaused(true);
                            // A long press means more than updateIntervalMillis passed since the
                            // down event stamped lastTickTime, and a zero stamp never counts.
                            // Example: with an interval of 500 and a press at 10000, a release at
                            // 10800 gives 800 > 500, so longPress is true; a release at 10300
                            // gives 300 and stays false.
                            if (storyViewModel.updateIntervalMillis < System.currentTimeMillis() - storyViewModel.lastTickTime && storyViewModel.lastTickTime != 0) {
                                longPress = true;
                            }
                            if (longPress) {
                                // The pause event depends on the current item's content type; an
                                // item that is neither StoryContent nor AdContent, or no item at
                                // all, sends no pause event.
                                BlazePlayableItem blazePlayableItem2 = storyViewModel.getCurrentPlayable();
                                if (blazePlayableItem2 != null) {
                                    type2 = blazePlayableItem2.type;
                                } else {
                                    type2 = null;
                                }
                                if (type2 instanceof StoryContent) {
                                    final StoryContent type3 = (StoryContent) type2;
                                    StoryViewModel storyViewModel2 = storyViewModel;
                                    final AnalyticsPropsStory story = StoryAnalyticsKt.buildStoryProps(storyViewModel2, type3, null, null, null, null, PlaybackActionMethod.PRESS, false, false, 222);
                                    final EventActionName eventActionName = EventActionName.PLAYBACK_PAUSE;
                                    StoryAnalyticsKt.trackStoryEvent(storyViewModel2, eventActionName, story);
                                    // The interaction event is sent as well as the story event,
                                    // but only for pages that carry an interaction.
                                    if (type3.page.interaction != null) {
                                        StoryAnalyticsKt.trackInteractionEvent(storyViewModel2, eventActionName, StoryAnalyticsKt.buildInteractionProps(storyViewModel2, type3, PlaybackActionMethod.PRESS));
                                    }
                                } else if (type2 instanceof AdContent) {
                                    final AdContent type4 = (AdContent) type2;
                                    BlazeAdModel blazeAdModel = storyViewModel.adsProvider.adModel;
                                    BlazeAdModel.Content content = null;
                                    // content ends up non-null only when an ad model exists and
                                    // its content is a Video.
                                    if (blazeAdModel != null && (content = blazeAdModel.getContent()) != null) {
                                        if (!(content instanceof BlazeAdModel.Content.Video)) {
                                            content = null;
                                        }
                                    }
                                    // Pixel and handler event only for video ads
                                    if (content != null) {
                                        // The ad model is read again from the tracker; the pixel
                                        // and the SDK handler call are each skipped when absent,
                                        // while the AD_PLAYBACK_PAUSE event below is tracked for
                                        // every ad.
                                        AdPixelTracker adPixelTracker = storyViewModel.adsProvider;
                                        BlazeAdModel pausedAd = adPixelTracker.adModel;
                                        if (pausedAd != null) {
                                            BlazeTrackingPixel pixel = adPixelTracker.findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents.PAUSED_AD_PAGE);
                                            if (pixel != null) {
                                                adPixelTracker.firePixel(pixel);
                                            }
                                            BlazeAdsHandler handler = BlazeSDK.INSTANCE.getAdsHandler$blazesdk_release();
                                            if (handler != null) {
                                                handler.onAdEvent(BlazeAdsHandler.EventType.PAUSED_AD_PAGE, pausedAd);
                                            }
                                        }
                                    }
                                    StoryViewModel storyViewModel3 = storyViewModel;
                                    AnalyticsPropsAd ad = StoryAnalyticsKt.buildAdProps(storyViewModel3, type4, PlaybackActionMethod.PRESS, false, false, 26);
                                    StoryAnalyticsKt.trackAdEvent(storyViewModel3, EventActionName.AD_PLAYBACK_PAUSE, ad);
                                }
                                // The current item is fetched again and reported as played with
                                // RELEASE, so one long-press release emits a pause event followed
                                // by a play event.
                                BlazePlayableItem currentPlayable = storyViewModel.getCurrentPlayable();
                                if (currentPlayable != null) {
                                    type = currentPlayable.type;
                                }
                                if (type instanceof StoryContent) {
                                    final StoryContent type5 = (StoryContent) type;
                                    final AnalyticsPropsStory story2 = StoryAnalyticsKt.buildStoryProps(storyViewModel, type5, null, null, null, null, PlaybackActionMethod.RELEASE, false, false, 222);
                                    final EventActionName eventActionName2 = EventActionName.PLAYBACK_PLAY;
                                    StoryAnalyticsKt.trackStoryEvent(storyViewModel, eventActionName2, story2);
                                    if (type5.page.interaction != null) {
                                        StoryAnalyticsKt.trackInteractionEvent(storyViewModel, eventActionName2, StoryAnalyticsKt.buildInteractionProps(storyViewModel, type5, PlaybackActionMethod.RELEASE));
                                    }
                                } else if (type instanceof AdContent) {
                                    final AdContent type6 = (AdContent) type;
                                    BlazeAdModel blazeAdModel2 = storyViewModel.adsProvider.adModel;
                                    BlazeAdModel.Content content2 = null;
                                    if (blazeAdModel2 != null) {
                                        content2 = blazeAdModel2.getContent();
                                    }
                                    if (content2 != null) {
                                        if (!(content2 instanceof BlazeAdModel.Content.Video)) {
                                            content2 = null;
                                        }
                                    }
                                    // Pixel and handler event only for video ads
                                    if (content2 != null) {
                                        AdPixelTracker adPixelTracker2 = storyViewModel.adsProvider;
                                        BlazeAdModel resumedAd = adPixelTracker2.adModel;
                                        if (resumedAd != null) {
                                            BlazeTrackingPixel pixel2 = adPixelTracker2.findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents.RESUMED_AD_PAGE);
                                            if (pixel2 != null) {
                                                adPixelTracker2.firePixel(pixel2);
                                            }
                                            BlazeAdsHandler handler2 = BlazeSDK.INSTANCE.getAdsHandler$blazesdk_release();
                                            if (handler2 != null) {
                                                handler2.onAdEvent(BlazeAdsHandler.EventType.RESUMED_AD_PAGE, resumedAd);
                                            }
                                        }
                                    }
                                    StoryViewModel storyViewModel4 = storyViewModel;
                                    AnalyticsPropsAd ad2 = StoryAnalyticsKt.buildAdProps(storyViewModel4, type6, PlaybackActionMethod.RELEASE, false, false, 26);
                                    StoryAnalyticsKt.trackAdEvent(storyViewModel4, EventActionName.AD_PLAYBACK_PLAY, ad2);
                                }
                            }
                            // Returns true only for a long press, which consumes the release; a
                            // short release stays unconsumed, so the view's other handlers still
                            // see it.
                            return longPress;
                        }
                    }
                } else {
                    // On ACTION_DOWN, playback is set with setPaused(false) and the press time is
                    // stamped for the long-press check on release.
                    StoryViewModel storyViewModel5 = ((StoriesFragment) listener).storiesViewModel;
                    storyViewModel5.setPaused(false);
                    storyViewModel5.lastTickTime = System.currentTimeMillis();
                }
                // Reached after a down event, a locked release, or any action other than down and
                // up.
                return false;
        }
    }
}
