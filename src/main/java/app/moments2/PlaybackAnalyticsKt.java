/*
 * Turns the current item of a moments playlist view model into analytics events. Each track method
 * reads viewModel.getCurrentPlayable() and branches on whether its type is MomentContent or
 * AdContent. It builds props with createMomentProps, createAdProps or createInteractionProps, then
 * passes them to trackMomentEvent, trackAdEvent or trackInteractionEvent, which wrap them in an
 * event and call viewModel.sendEvent. Ad branches also fire tracking pixels through the view
 * model's adsManager and notify the SDK ads handler when one is registered. For any other content
 * type, or when there is no current item, the track methods send nothing.
 */
package app.moments2;

import app.analytics3.AnalyticsEventBuilder;

import blaze.type.AdContent;

import blaze.type.MomentContent;

import blaze.type.ContentModel;

import blaze.models.BlazePlayableItem;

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
import com.ixsafen.blazesdk.core.analytics.models.AnalyticsEvent;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsAd;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsInteraction;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsMoments;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsReferring;
import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel;
import com.ixsafen.blazesdk.features.ads.AdPixelTracker;
import com.ixsafen.blazesdk.features.ads.BlazeAdsHandler;
import com.ixsafen.blazesdk.features.ads.models.BlazeAdModel;
import com.ixsafen.blazesdk.features.ads.models.BlazeTrackingPixel;
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public abstract class PlaybackAnalyticsKt {
   /**
    * Builds interaction props for a moment. Audio state is MUTE only when mutedState holds exactly
    * Boolean.TRUE, so a null or false value gives UNMUTE. When the moment has no interaction, the
    * id, type, user answer and init data all stay null instead of failing. Id and title come from
    * content.moment, which is dereferenced without a check.
    */
   public static final AnalyticsPropsInteraction createInteractionProps(MomentsPlaylistViewModel viewModel, MomentContent content, PlaybackActionMethod method) {
      ObjectHelpers.checkParameterNotNull("<this>", viewModel);
      ObjectHelpers.checkParameterNotNull("type", content);
      AudioState audioState;
      if (ObjectHelpers.equalsNullable(viewModel.mutedState.getValue(), Boolean.TRUE)) {
         audioState = AudioState.MUTE;
      } else {
         audioState = AudioState.UNMUTE;
      }

      String sessionId = viewModel.sessionId;
      ContentType contentType = ContentType.MOMENT;
      MomentsModel moment = content.moment;
      String momentId = moment.id;
      String momentTitle = moment.title;
      InteractionModel interaction = moment.interaction;
      String interactionId;
      if (interaction != null) {
         interactionId = interaction.getId();
      } else {
         interactionId = null;
      }

      String interactionType;
      if (interaction != null) {
         interactionType = interaction.getType();
      } else {
         interactionType = null;
      }

      String userAnswer;
      if (interaction != null) {
         userAnswer = interaction.getUserAnswer();
      } else {
         userAnswer = null;
      }

      String initData;
      if (interaction != null) {
         initData = interaction.getInitData();
      } else {
         initData = null;
      }

      return new AnalyticsPropsInteraction(sessionId, contentType, momentId, null, momentTitle, interactionId, interactionType, initData, userAnswer, method, audioState, 8, null);
   }

   /**
    * Wraps ad props in an AD-category event and sends it through the view model. The event's
    * referring props carry the view model's entry id. adProps itself is not null-checked, unlike
    * the view model and action.
    */
   public static final void trackAdEvent(MomentsPlaylistViewModel viewModel, EventActionName eventAction, AnalyticsPropsAd adProps) {
      ObjectHelpers.checkParameterNotNull("<this>", viewModel);
      ObjectHelpers.checkParameterNotNull("eventAction", eventAction);
      AnalyticsEventBuilder companion = AnalyticsEvent.Companion;
      EventCategoryType category = EventCategoryType.AD;
      String entryId = viewModel.getEntryId();
      viewModel.sendEvent(AnalyticsEventBuilder.createEvent$default(companion, eventAction, category, new AnalyticsPropsReferring(entryId, null), null, null, null, adProps, null, 184));
   }

   /**
    * For a moment, CTA_CLICK is sent with mask 254 (2+4+8+16+32+64+128), which defaults every
    * optional argument of createMomentProps. The props then hold only the session, moment, index,
    * audio and moment-position fields. For an ad, the SDK handler hears of the click first, and
    * the AD_CLICK event is sent even when the handler callback is skipped.
    */
   public static final void trackCtaClick(MomentsPlaylistViewModel viewModel) {
      BlazePlayableItem playable = viewModel.getCurrentPlayable();
      ContentModel contentType;
      if (playable != null) {
         contentType = playable.type;
      } else {
         contentType = null;
      }

      if (contentType instanceof MomentContent) {
         AnalyticsPropsMoments momentProps = createMomentProps(viewModel, (MomentContent)contentType, null, null, null, null, null, false, false, 254);
         trackMomentEvent(viewModel, EventActionName.CTA_CLICK, momentProps);
      } else if (contentType instanceof AdContent) {
         // The handler callback uses the tracker's current adModel rather than the AdContent's own
         // model. It is skipped when either that model or the handler is null.
         BlazeAdModel adModel = viewModel.adsManager.adModel;
         if (adModel != null) {
            BlazeAdsHandler adsHandler = BlazeSDK.INSTANCE.getAdsHandler$blazesdk_release();
            if (adsHandler != null) {
               adsHandler.onAdEvent(BlazeAdsHandler.EventType.CTA_CLICKED, adModel);
            }
         }

         // Mask 30 is 2+4+8+16. Only bits 4, 8 and 16 are tested in createAdProps, so method is
         // null and neither duration nor position is included.
         AnalyticsPropsAd adProps = createAdProps(viewModel, (AdContent)contentType, null, false, false, 30);
         trackAdEvent(viewModel, EventActionName.AD_CLICK, adProps);
      }

   }

   public static final void trackExit(MomentsPlaylistViewModel viewModel, EventNavigationDirection navigationDirection) {
      ObjectHelpers.checkParameterNotNull("<this>", viewModel);
      ObjectHelpers.checkParameterNotNull("navigationDirection", navigationDirection);
      BlazePlayableItem playable = viewModel.getCurrentPlayable();
      ContentModel contentType;
      if (playable != null) {
         contentType = playable.type;
      } else {
         contentType = null;
      }

      if (contentType instanceof MomentContent) {
         // Mask 56 is 8+16+32, so start trigger, exit trigger and method become null. MANUAL, the
         // given direction and both true flags are kept, which puts duration and position into the
         // exit event.
         AnalyticsPropsMoments momentProps = createMomentProps(viewModel, (MomentContent)contentType, EventNavigationType.MANUAL, navigationDirection, null, null, null, true, true, 56);
         trackMomentEvent(viewModel, EventActionName.MOMENT_EXIT, momentProps);
      } else if (contentType instanceof AdContent) {
         // Mask 6 is 2+4. Bit 4 nulls method and bit 2 is not tested by createAdProps, so
         // withDuration and withPosition stay true.
         AnalyticsPropsAd adProps = createAdProps(viewModel, (AdContent)contentType, null, true, true, 6);
         trackAdEvent(viewModel, EventActionName.AD_EXIT, adProps);
      }

   }

   /**
    * Sends an INTERACTION-category event. Unlike the moment and ad variants, it passes null where
    * those pass referring props built from the entry id.
    */
   public static final void trackInteractionEvent(MomentsPlaylistViewModel viewModel, EventActionName eventAction, AnalyticsPropsInteraction interactionProps) {
      ObjectHelpers.checkParameterNotNull("<this>", viewModel);
      ObjectHelpers.checkParameterNotNull("eventAction", eventAction);
      viewModel.sendEvent(AnalyticsEventBuilder.createEvent$default(AnalyticsEvent.Companion, eventAction, EventCategoryType.INTERACTION, null, null, null, null, null, interactionProps, 124));
   }

   /**
    * Sends a MOMENT-category event whose referring props are rebuilt from the view model's entry
    * id on every call.
    */
   public static final void trackMomentEvent(MomentsPlaylistViewModel viewModel, EventActionName eventAction, AnalyticsPropsMoments momentProps) {
      ObjectHelpers.checkParameterNotNull("<this>", viewModel);
      ObjectHelpers.checkParameterNotNull("eventAction", eventAction);
      AnalyticsEventBuilder companion = AnalyticsEvent.Companion;
      EventCategoryType category = EventCategoryType.MOMENT;
      String entryId = viewModel.getEntryId();
      viewModel.sendEvent(AnalyticsEventBuilder.createEvent$default(companion, eventAction, category, new AnalyticsPropsReferring(entryId, null), null, momentProps, null, null, null, 232));
   }

   /**
    * Reports the start of the current item. Moments send MOMENT_START with every optional prop
    * defaulted. An ad is handled only when momentPosition is 0, and at any other position an ad
    * sends nothing. Before any pixel lookup runs on the tracker, its progress is reset to 0 and
    * its adModel is pointed at this ad's model.
    */
   public static final void trackPageView(MomentsPlaylistViewModel viewModel) {
      ObjectHelpers.checkParameterNotNull("<this>", viewModel);
      BlazePlayableItem playable = viewModel.getCurrentPlayable();
      ContentModel contentType;
      if (playable != null) {
         contentType = playable.type;
      } else {
         contentType = null;
      }

      if (contentType instanceof MomentContent) {
         AnalyticsPropsMoments momentProps = createMomentProps(viewModel, (MomentContent)contentType, null, null, null, null, null, false, false, 254);
         trackMomentEvent(viewModel, EventActionName.MOMENT_START, momentProps);
      } else if (contentType instanceof AdContent && viewModel.momentPosition == 0) {
         AdContent adContent = (AdContent)contentType;
         BlazeAdModel adModel = adContent.adModel;
         AdPixelTracker tracker = viewModel.adsManager;
         ObjectHelpers.checkParameterNotNull("adModel", adModel);
         tracker.progress = 0;
         tracker.adModel = adModel;
         // The steps run in a fixed order: OPENED_AD then AD_PAGE_START. Each fires its pixel when
         // the tracker finds one for that event, then calls the handler if one is registered. The
         // handler is fetched again before the second callback rather than reused.
         BlazeTrackingPixel pixel = tracker.findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents.OPENED_AD);
         if (pixel != null) {
            tracker.firePixel(pixel);
         }

         BlazeAdsHandler adsHandler = BlazeSDK.INSTANCE.getAdsHandler$blazesdk_release();
         if (adsHandler != null) {
            adsHandler.onAdEvent(BlazeAdsHandler.EventType.OPENED_AD, adModel);
         }

         pixel = tracker.findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents.AD_PAGE_START);
         if (pixel != null) {
            tracker.firePixel(pixel);
         }

         adsHandler = BlazeSDK.INSTANCE.getAdsHandler$blazesdk_release();
         if (adsHandler != null) {
            adsHandler.onAdEvent(BlazeAdsHandler.EventType.AD_PAGE_START, adModel);
         }

         // The ad model is marked not valid before AD_VIEW is sent with mask 30, which means no
         // method, duration or position.
         adModel.setValid(false);
         AnalyticsPropsAd adProps = createAdProps(viewModel, adContent, null, false, false, 30);
         trackAdEvent(viewModel, EventActionName.AD_VIEW, adProps);
      }

   }

   /**
    * For a moment, mask 222 (2+4+8+16+64+128) leaves bit 32 clear, so the PRESS method is kept
    * while navigation, triggers, duration and position are defaulted. When the moment has an
    * interaction, the same PLAYBACK_PAUSE action is also sent as an interaction event. For an ad,
    * AD_PLAYBACK_PAUSE is always sent after the optional pixel and handler step.
    */
   public static final void trackPause(MomentsPlaylistViewModel viewModel) {
      BlazePlayableItem playable = viewModel.getCurrentPlayable();
      ContentModel contentType;
      if (playable != null) {
         contentType = playable.type;
      } else {
         contentType = null;
      }

      if (contentType instanceof MomentContent) {
         MomentContent momentContent = (MomentContent)contentType;
         PlaybackActionMethod method = PlaybackActionMethod.PRESS;
         AnalyticsPropsMoments momentProps = createMomentProps(viewModel, momentContent, null, null, null, null, method, false, false, 222);
         EventActionName eventAction = EventActionName.PLAYBACK_PAUSE;
         trackMomentEvent(viewModel, eventAction, momentProps);
         if (momentContent.moment.interaction != null) {
            AnalyticsPropsInteraction interactionProps = createInteractionProps(viewModel, momentContent, method);
            trackInteractionEvent(viewModel, eventAction, interactionProps);
         }
      } else if (contentType instanceof AdContent) {
         AdPixelTracker tracker = viewModel.adsManager;
         BlazeAdModel adModel = tracker.adModel;
         // Pause pixels are only fired for video ads
         boolean isVideo;
         if (adModel != null) {
            BlazeAdModel.Content adBody = adModel.getContent();
            if (adBody != null && adBody instanceof BlazeAdModel.Content.Video) {
               isVideo = true;
            } else {
               isVideo = false;
            }
         } else {
            isVideo = false;
         }

         if (isVideo) {
            BlazeAdModel currentAd = tracker.adModel;
            if (currentAd != null) {
               BlazeTrackingPixel pixel = tracker.findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents.PAUSED_AD_PAGE);
               if (pixel != null) {
                  tracker.firePixel(pixel);
               }

               BlazeAdsHandler adsHandler = BlazeSDK.INSTANCE.getAdsHandler$blazesdk_release();
               if (adsHandler != null) {
                  adsHandler.onAdEvent(BlazeAdsHandler.EventType.PAUSED_AD_PAGE, currentAd);
               }
            }
         }

         // Mask 26 is 2+8+16, so PRESS is kept as the method while duration and position are left
         // out.
         AnalyticsPropsAd adProps = createAdProps(viewModel, (AdContent)contentType, PlaybackActionMethod.PRESS, false, false, 26);
         trackAdEvent(viewModel, EventActionName.AD_PLAYBACK_PAUSE, adProps);
      }

   }

   /**
    * Mirrors trackPause with play actions. Moments send PLAYBACK_PLAY, and interaction moments
    * send it as an interaction event too. Ads fire the RESUMED_AD_PAGE pixel and handler callback
    * only for video content, then always send AD_PLAYBACK_PLAY with PRESS, using the same masks
    * 222 and 26.
    */
   public static final void trackPlay(MomentsPlaylistViewModel viewModel) {
      BlazePlayableItem playable = viewModel.getCurrentPlayable();
      ContentModel contentType;
      if (playable != null) {
         contentType = playable.type;
      } else {
         contentType = null;
      }

      if (contentType instanceof MomentContent) {
         MomentContent momentContent = (MomentContent)contentType;
         PlaybackActionMethod method = PlaybackActionMethod.PRESS;
         AnalyticsPropsMoments momentProps = createMomentProps(viewModel, momentContent, null, null, null, null, method, false, false, 222);
         EventActionName eventAction = EventActionName.PLAYBACK_PLAY;
         trackMomentEvent(viewModel, eventAction, momentProps);
         if (momentContent.moment.interaction != null) {
            AnalyticsPropsInteraction interactionProps = createInteractionProps(viewModel, momentContent, method);
            trackInteractionEvent(viewModel, eventAction, interactionProps);
         }
      } else if (contentType instanceof AdContent) {
         AdPixelTracker tracker = viewModel.adsManager;
         BlazeAdModel adModel = tracker.adModel;
         // Resume pixels are only fired for video ads
         boolean isVideo;
         if (adModel != null) {
            BlazeAdModel.Content adBody = adModel.getContent();
            if (adBody != null && adBody instanceof BlazeAdModel.Content.Video) {
               isVideo = true;
            } else {
               isVideo = false;
            }
         } else {
            isVideo = false;
         }

         if (isVideo) {
            BlazeAdModel currentAd = tracker.adModel;
            if (currentAd != null) {
               BlazeTrackingPixel pixel = tracker.findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents.RESUMED_AD_PAGE);
               if (pixel != null) {
                  tracker.firePixel(pixel);
               }

               BlazeAdsHandler adsHandler = BlazeSDK.INSTANCE.getAdsHandler$blazesdk_release();
               if (adsHandler != null) {
                  adsHandler.onAdEvent(BlazeAdsHandler.EventType.RESUMED_AD_PAGE, currentAd);
               }
            }
         }

         AnalyticsPropsAd adProps = createAdProps(viewModel, (AdContent)contentType, PlaybackActionMethod.PRESS, false, false, 26);
         trackAdEvent(viewModel, EventActionName.AD_PLAYBACK_PLAY, adProps);
      }

   }

   // Each set bit of defaultsMask replaces the matching argument with its default value
   public static AnalyticsPropsMoments createMomentProps(MomentsPlaylistViewModel viewModel, MomentContent content, EventNavigationType navigationType, EventNavigationDirection navigationDirection, EventStartTrigger startTrigger, EventExitTrigger exitTrigger, PlaybackActionMethod method, boolean withDuration, boolean withPosition, int defaultsMask) {
      Integer noPosition = null;
      // Bits 2 through 128 map in order to navigationType, navigationDirection, startTrigger,
      // exitTrigger, method, withDuration and withPosition. Bit 1 is never tested, so content is
      // always used as given.
      if ((defaultsMask & 2) != 0) {
         navigationType = null;
      }

      if ((defaultsMask & 4) != 0) {
         navigationDirection = null;
      }

      if ((defaultsMask & 8) != 0) {
         startTrigger = null;
      }

      if ((defaultsMask & 16) != 0) {
         exitTrigger = null;
      }

      if ((defaultsMask & 32) != 0) {
         method = null;
      }

      if ((defaultsMask & 64) != 0) {
         withDuration = false;
      }

      if ((defaultsMask & 128) != 0) {
         withPosition = false;
      }

      ObjectHelpers.checkParameterNotNull("<this>", viewModel);
      ObjectHelpers.checkParameterNotNull("type", content);
      AudioState audioState;
      if (ObjectHelpers.equalsNullable(viewModel.mutedState.getValue(), Boolean.TRUE)) {
         audioState = AudioState.MUTE;
      } else {
         audioState = AudioState.UNMUTE;
      }

      // The current item's index in the queue is sent as a string, so the third item gives "2".
      // When indexOf finds no match, the index falls back to -1 and the string is "-1".
      List queue = viewModel.getQueue();
      BlazePlayableItem current = viewModel.getCurrentPlayable();
      ObjectHelpers.checkParameterNotNull("<this>", queue);
      int index = CollectionsKt.indexOf(queue, current);
      Integer indexOrNull;
      if (index >= 0) {
         indexOrNull = index;
      } else {
         indexOrNull = null;
      }

      int indexValue;
      if (indexOrNull != null) {
         indexValue = indexOrNull;
      } else {
         indexValue = -1;
      }

      String indexString = String.valueOf(indexValue);
      Double duration;
      if (withDuration) {
         // getDuration is divided by 1000.0 as a double, so 12500 becomes 12.5. When duration is
         // not requested, the field stays null rather than 0.
         duration = (double)viewModel.getDuration() / 1000.0D;
      } else {
         duration = null;
      }

      Integer position;
      if (withPosition) {
         position = (int) viewModel.getPosition();
      } else {
         position = noPosition;
      }

      MomentsModel moment = content.moment;
      // momentPosition is always sent, boxed, as the last field, whatever the mask.
      return new AnalyticsPropsMoments(viewModel.sessionId, moment.id, moment.title, indexString, navigationType, navigationDirection, startTrigger, exitTrigger, duration, position, method, audioState, Integer.valueOf(viewModel.momentPosition));
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value
   public static AnalyticsPropsAd createAdProps(MomentsPlaylistViewModel viewModel, AdContent content, PlaybackActionMethod method, boolean withDuration, boolean withPosition, int defaultsMask) {
      // Only bits 4, 8 and 16 are tested, for method, withDuration and withPosition. Bit 2 has no
      // effect here, so masks 30, 26 and 6 differ only in those three bits.
      if ((defaultsMask & 4) != 0) {
         method = null;
      }

      if ((defaultsMask & 8) != 0) {
         withDuration = false;
      }

      if ((defaultsMask & 16) != 0) {
         withPosition = false;
      }

      ObjectHelpers.checkParameterNotNull("<this>", viewModel);
      ObjectHelpers.checkParameterNotNull("type", content);
      AudioState audioState;
      if (ObjectHelpers.equalsNullable(viewModel.mutedState.getValue(), Boolean.TRUE)) {
         audioState = AudioState.MUTE;
      } else {
         audioState = AudioState.UNMUTE;
      }

      Integer position;
      if (withPosition) {
         position = (int) viewModel.getPosition();
      } else {
         position = null;
      }

      Double duration;
      if (withDuration) {
         // Duration uses the same division by 1000.0 as the moment props.
         duration = (double)viewModel.getDuration() / 1000.0D;
      } else {
         duration = null;
      }

      String sessionId = viewModel.sessionId;
      BlazeAdModel adModel = content.adModel;
      // Each advertiser and campaign field calls getAnalyticsData again and falls back to null
      // when it returns null. An ad without analytics data therefore still produces props, with
      // those five fields empty.
      BlazeAdModel.AnalyticsData analyticsData = adModel.getAnalyticsData();
      String advertiserId;
      if (analyticsData != null) {
         advertiserId = analyticsData.getAdvertiserId();
      } else {
         advertiserId = null;
      }

      analyticsData = adModel.getAnalyticsData();
      String advertiserName;
      if (analyticsData != null) {
         advertiserName = analyticsData.getAdvertiserName();
      } else {
         advertiserName = null;
      }

      analyticsData = adModel.getAnalyticsData();
      String campaignId;
      if (analyticsData != null) {
         campaignId = analyticsData.getCampaignId();
      } else {
         campaignId = null;
      }

      analyticsData = adModel.getAnalyticsData();
      String campaignName;
      if (analyticsData != null) {
         campaignName = analyticsData.getCampaignName();
      } else {
         campaignName = null;
      }

      analyticsData = adModel.getAnalyticsData();
      String adServer;
      if (analyticsData != null) {
         adServer = analyticsData.getAdServer();
      } else {
         adServer = null;
      }

      // adModel is dereferenced here and above without a null check, so content.adModel must be
      // set. Insertion logic and ad index come straight from the model.
      return new AnalyticsPropsAd(sessionId, null, null, null, duration, position, method, audioState, advertiserId, advertiserName, campaignId, campaignName, adServer, adModel.getAdInsertionLogicForAnalytics(), adModel.getAdIndex());
   }
}
