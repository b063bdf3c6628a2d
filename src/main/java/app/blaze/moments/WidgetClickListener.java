/*
 * Handles clicks for several moments and stories views through one listener class, with kind
 * choosing the behavior. Kinds 0, 1 and 8 play the click animation and pass their model to the
 * owner's onWidgetClicked callback. Kind 7 handles a story-player call to action, and every other
 * kind handles a moment-player call to action. Both call-to-action paths record analytics and then
 * send a local broadcast carrying the playable's CTA and a widget id. Failures on those paths are
 * routed to the SDK's global throwable catcher.
 */
package app.blaze.moments;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.checks.ObjectHelpers;

import app.blaze.feed.StoryItemViewHolder;

import app.moments.player.MomentPlayerFragment;
import app.moments.player.MomentPlayerViewHolder;

import app.moments2.MomentsPlaylistViewModel;
import app.moments2.PlaybackAnalyticsKt;

import app.stories.StoryAnalyticsKt;
import app.stories.StoryViewModel;

import app.ui.common.UiHelpers;

import blaze.type.ContentModel;

import blaze.type.AdContent;
import blaze.type.StoryContent;

import blaze.models.BlazePlayableItem;

import broadcast.LocalBroadcasts;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsAd;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsStory;
import com.ixsafen.blazesdk.features.ads.BlazeAdsHandler;
import com.ixsafen.blazesdk.features.ads.models.BlazeAdModel;
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel;
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel;
import com.drametor.spl.R;

import moments.widgets.rows.MomentsWidgetRowViewHolder;

import stories.StoriesFragment;

import ui.stories.WidgetListAdapter;

public final class WidgetClickListener implements View.OnClickListener {
    /**
     * kind fixes which types target and data are cast to. A mismatched combination throws
     * ClassCastException on click.
     */
    public final int kind;
    /**
     * For kind 7 this is the clicked playable and data is the view holder; for every other kind
     * the two roles are swapped.
     */
    public final Object target;
    public final Object data;

    public WidgetClickListener(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Declared outside the switch because it is assigned inside the ad-handler condition in
        // kind 7.
        BlazeAdsHandler adsHandler;
        switch (this.kind) {
            case 0:
                WidgetAdapter adapter = (WidgetAdapter) this.target;
                MomentsModel moment = (MomentsModel) this.data;
                ObjectHelpers.checkParameterNotNull("this$0", adapter);
                ObjectHelpers.checkParameterNotNull("$moment", moment);
                // The animation starts before the callback, so it plays even if the callback
                // changes screens.
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.blaze_anim_click));
                adapter.onWidgetClicked.invoke(moment);
                return;
            case 1:
                MomentsWidgetRowViewHolder rowList = (MomentsWidgetRowViewHolder) this.target;
                MomentsModel rowMoment = (MomentsModel) this.data;
                int rowType = MomentsWidgetRowViewHolder.defaultType;
                ObjectHelpers.checkParameterNotNull("this$0", rowList);
                ObjectHelpers.checkParameterNotNull("$moment", rowMoment);
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.blaze_anim_click));
                rowList.onWidgetClicked.invoke(rowMoment);
                return;
            case 8:
                WidgetListAdapter listAdapter = (WidgetListAdapter) this.target;
                StoryModel story = (StoryModel) this.data;
                int adapterType = WidgetListAdapter.DEFAULT;
                ObjectHelpers.checkParameterNotNull("this$0", listAdapter);
                ObjectHelpers.checkParameterNotNull("$story", story);
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.blaze_anim_click));
                listAdapter.onWidgetClicked.invoke(story);
                return;
            case 7:
                BlazePlayableItem playable = (BlazePlayableItem) this.target;
                StoryItemViewHolder holder = (StoryItemViewHolder) this.data;
                boolean muted = StoryItemViewHolder.isMuted;
                ObjectHelpers.checkParameterNotNull("$playable", playable);
                ObjectHelpers.checkParameterNotNull("this$0", holder);
                ContentModel model = playable.type;
                // The clicked id is the story's id for story content, the playable's own id for
                // ads, and null for any other content type.
                String itemIdToBeClicked = model instanceof StoryContent ? ((StoryContent) model).story.id : model instanceof AdContent ? playable.id : null;
                BlazePlayableItem itemOnScreen = holder.getCurrentItem();
                // The CTA is handled only when the clicked item matches the holder's current item
                // by id. Clicks on items not on screen do nothing.
                if (ObjectHelpers.equalsNullable(itemIdToBeClicked, itemOnScreen != null ? itemOnScreen.id : null)) {
                    ObjectHelpers.checkNotNullValue("it", view);
                    UiHelpers.animateClick(view);
                    StoriesFragment listener = (StoriesFragment) holder.listener;
                    StoryViewModel viewModel = listener.storiesViewModel;
                    ContentModel currentModel = null;
                    // storiesViewModel is a late-initialized property, so an unset value raises an
                    // uninitialized-property error. The throw null only marks this path as ending.
                    if (viewModel == null) {
                        ObjectHelpers.throwUninitialized("storiesViewModel");
                        throw null;
                    }
                    BlazePlayableItem currentPlayableItem = viewModel.getCurrentPlayable();
                    if (currentPlayableItem != null) {
                        currentModel = currentPlayableItem.type;
                    }
                    // Analytics are chosen from the view model's current playable type. If that
                    // playable is missing or of another type, no event is tracked.
                    if (currentModel instanceof StoryContent) {
                        AnalyticsPropsStory propsStory = StoryAnalyticsKt.buildStoryProps(viewModel, (StoryContent) currentModel, null, null, null, null, null, false, false, 254);
                        StoryAnalyticsKt.trackStoryEvent(viewModel, EventActionName.CTA_CLICK, propsStory);
                    } else if (currentModel instanceof AdContent) {
                        BlazeAdModel blazeAdModel = viewModel.adsProvider.adModel;
                        // The ads handler is told about the CTA click only when an ad model is
                        // present and the SDK exposes a handler. The AD_CLICK analytics event
                        // below is tracked either way.
                        if (blazeAdModel != null && (adsHandler = BlazeSDK.INSTANCE.getAdsHandler$blazesdk_release()) != null) {
                            adsHandler.onAdEvent(BlazeAdsHandler.EventType.CTA_CLICKED, blazeAdModel);
                        }
                        AnalyticsPropsAd propsAd = StoryAnalyticsKt.buildAdProps(viewModel, (AdContent) currentModel, null, false, false, 30);
                        StoryAnalyticsKt.trackAdEvent(viewModel, EventActionName.AD_CLICK, propsAd);
                    }
                    StoryViewModel widgetViewModel = listener.storiesViewModel;
                    if (widgetViewModel == null) {
                        ObjectHelpers.throwUninitialized("storiesViewModel");
                        throw null;
                    }
                    // The view model's analytics source is sent as the widget id extra in the
                    // broadcast.
                    String widgetId = widgetViewModel.analyticsSource;
                    ObjectHelpers.checkParameterNotNull("widgetId", widgetId);
                    try {
                        // Listeners for this action receive the playable's CTA model and the
                        // widget id as extras.
                        Intent intent = new Intent("on_trigger_cta_key_broadcast_receiver");
                        intent.putExtra("on_trigger_cta_key_cta_model", playable.cta);
                        intent.putExtra("on_trigger_cta_key_widget_id", widgetId);
                        Context context = listener.getContext();
                        // A fragment without a context drops the broadcast silently.
                        if (context != null) {
                            LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
                        return;
                    }
                }
                return;
            default:
                // Moment-player CTA path: the target is the player view holder and the data is the
                // tapped playable.
                MomentPlayerViewHolder viewHolder = (MomentPlayerViewHolder) this.target;
                BlazePlayableItem momentPlayable = (BlazePlayableItem) this.data;
                int holderType = MomentPlayerViewHolder.defaultType;
                ObjectHelpers.checkParameterNotNull("this$0", viewHolder);
                ObjectHelpers.checkParameterNotNull("$playable", momentPlayable);
                ObjectHelpers.checkNotNullValue("it", view);
                UiHelpers.animateClick(view);
                // Unlike kind 7, there is no check that the playable is the one on screen.
                MomentPlayerFragment moments = (MomentPlayerFragment) viewHolder.listener;
                try {
                    MomentsPlaylistViewModel playlistViewModel = moments.getViewModel();
                    // This inner catch keeps a failing analytics call from blocking the CTA
                    // broadcast that follows.
                    try {
                        PlaybackAnalyticsKt.trackCtaClick(playlistViewModel);
                    } catch (Throwable e) {
                        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
                    }
                    // The view model's entry id is used as the widget id extra for moments.
                    String entryId = moments.getViewModel().getEntryId();
                    try {
                        Intent momentIntent = new Intent("on_trigger_cta_key_broadcast_receiver");
                        momentIntent.putExtra("on_trigger_cta_key_cta_model", momentPlayable.cta);
                        momentIntent.putExtra("on_trigger_cta_key_widget_id", entryId);
                        Context momentContext = moments.getContext();
                        if (momentContext != null) {
                            LocalBroadcasts.getInstance(momentContext).sendBroadcast(momentIntent);
                        }
                    } catch (Throwable e) {
                        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
                    }
                } catch (Throwable e) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
                }
                return;
        }
    }
}
