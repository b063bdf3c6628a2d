/*
 * Routes one callback value by the eventType fixed at construction: 0 dismisses the fragment, 1
 * handles story repeats, 2 opens a link, and 3 or any other code launch lifecycle-bound coroutines
 * that update the play or mute button. Each branch casts the value unchecked to the type it
 * expects, so a value of the wrong type, or null where a non-null type is cast, throws.
 */
package app.moments.player

import app.playback.events.MomentPlayerPlayButtonState
import app.ui.common.UiHelpers
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.ads.BlazeAdsHandler
import com.ixsafen.blazesdk.features.ads.models.BlazeTrackingPixel
import links.Assert
import media.router.MediaRouterActivity
import navigation.DismissHelper
import blaze.type.AdContent
import states.StoryEvent
import tracking.trackPageView

class MomentsEventHandler(private val fragment: MomentPlayerFragment, private val eventType: Int) :
  Function1<Any?, Unit> {
  override fun invoke(event: Any?) {
    when (eventType) {
      0 -> {
        // A true value keeps the fragment open; only false dismisses it.
        if (!(event as Boolean)) {
          DismissHelper.dismiss(this.fragment);
        }
      }

      1 -> {
        // Only REPEAT does work; null and other StoryEvent values fall into the empty branch.
        when (event as StoryEvent?) {
          StoryEvent.REPEAT -> {
            val viewModel = this.fragment.viewModel;
            try {
              // The page-complete pixel fires only on the first view of an ad moment.
              val moment = viewModel.currentPlayable;
              // momentPosition is read before the increment below, so the first repeat of an ad
              // sees 0 and fires, while the second sees 1 and skips.
              if (moment?.type is AdContent && viewModel.momentPosition == 0) {
                val adsTracker = viewModel.adsManager;
                val ad = adsTracker.adModel;
                // Without an ad model, neither the pixel nor the SDK handler callback fires.
                if (ad != null) {
                  val pixel = adsTracker.findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents.AD_PAGE_COMPLETE);
                  if (pixel != null) {
                    adsTracker.firePixel(pixel);
                  }
                  // The ads handler is notified even when no AD_PAGE_COMPLETE pixel was found, and
                  // is skipped when the handler is null.
                  BlazeSDK.adsHandler?.onAdEvent(BlazeAdsHandler.EventType.AD_PAGE_COMPLETE, ad);
                }
              }
              // The counter advances on every REPEAT, whether ad or not, and is followed by a
              // page-view track.
              viewModel.momentPosition++;
              viewModel.trackPageView();
            } catch (e: Throwable) {
              // Throwables from the steps above go to the SDK's global catcher instead of
              // propagating, so a throw in the ad steps skips the increment and page view.
              BlazeSDK.globalThrowableCatcher.invoke(e, null);
            }
          }

          else -> {
          }
        }
      }

      2 -> {
        val link = event as String;
        // The as? cast gives null when there is no activity or it is not a MediaRouterActivity,
        // and the link is then not opened.
        val activity = this.fragment.activity as? MediaRouterActivity<*>;
        if (activity != null) {
          Assert.openLink(activity, link, "Moment title");
        }
      }

      3 -> {
        UiHelpers.launchWithLifecycle(this.fragment, PlayButtonStateCollector(this.fragment, event as MomentPlayerPlayButtonState));
      }

      else -> {
        // Every code other than 0 to 3 lands here and treats the value as the mute flag.
        UiHelpers.launchWithLifecycle(this.fragment, MuteButtonUpdateCoroutine(this.fragment, event as Boolean, null));
      }
    }
  }
}
