/*
 * Handles each player state for the stories fragment in two steps. When a binding exists and the
 * current page is selected, it first tells the adapter whether the current page should show
 * progress, which is true only while buffering. It then acts on the state: buffering posts and
 * clears the started flag and refreshes controls, the ended state reports an assets-expiry exit,
 * and slide completion reports ad completion for ad pages before moving to the next item.
 */
package stories

import app.playback.events.SeekDirection
import app.ui.buttons.ConnectivityHelpers
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.features.ads.BlazeAdsHandler
import com.ixsafen.blazesdk.features.ads.models.BlazeTrackingPixel
import blaze.type.AdContent
import states.PlayerState

/**
 * Reacts to each player state emitted for [StoriesFragment]: updates the current page's
 * progress, then handles the state itself.
 */
internal class StoriesStateCollector(private val fragment: StoriesFragment) {

    suspend operator fun invoke(state: PlayerState) {
        fragment.binding?.let {
            if (fragment.isCurrentPageSelected) {
                val adapter = fragment.adapter
                if (adapter != null) {
                    adapter.setProgressVisible(it.blazeStoriesViewPager.currentItem, state == PlayerState.STATE_BUFFERING)
                }
            }
        }
        when (state) {
            PlayerState.STATE_BUFFERING -> {
                fragment.context?.let { ctx ->
                    ConnectivityHelpers.checkNetworkTransport(ctx)
                    val vm = fragment.storiesViewModel
                    // getAndSet(false) posts the previous value and clears it, so the first
                    // buffering after the flag is set posts true and later ones post false.
                    vm.playbackEvents.postValue(vm.hasStarted.getAndSet(false))
                    vm.updateControls()
                    return
                }
            }
            PlayerState.STATE_ENDED ->
                fragment.callErrorCallback(EventExitTrigger.ASSETS_EXPIRY)
            PlayerState.STATE_SLIDE_COMPLETE -> {
                val vm = fragment.storiesViewModel
                val currentItem = vm.getCurrentPlayable()
                if (currentItem?.type is AdContent) {
                    // Report the completed ad page through its tracking pixel and the SDK's ads handler.
                    val adsHelper = vm.adsProvider
                    val adModel = adsHelper.adModel
                    // With no ad model, both the tracking pixel and the SDK ads handler are
                    // skipped.
                    if (adModel != null) {
                        val pixel = adsHelper.findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents.AD_PAGE_COMPLETE)
                        if (pixel != null) {
                            adsHelper.firePixel(pixel)
                        }
                        val handler = BlazeSDK.adsHandler
                        if (handler != null) {
                            handler.onAdEvent(BlazeAdsHandler.EventType.AD_PAGE_COMPLETE, adModel)
                        }
                    }
                }
                // Runs for every completed slide, whether or not it is an ad, after any ad
                // reporting.
                vm.handleNavigation(SeekDirection.NEXT)
            }
            else -> return
        }
    }
}
