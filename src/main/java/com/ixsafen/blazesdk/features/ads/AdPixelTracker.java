/*
 * Reports milestone viewing progress for the current video ad as tracking pixels and ads-handler
 * events. onScrollProgress compares the incoming percentage against the shared progress field,
 * which holds the next milestone still unreported. When a milestone is reached, it looks up the
 * matching pixel through findPixelForEvent. It then hands that pixel to firePixel for a background
 * request and notifies the SDK's ads handler. adModel must be set before progress arrives, and a
 * new tracker starts again from zero.
 */
package com.ixsafen.blazesdk.features.ads;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.features.ads.models.BlazeAdModel;
import com.ixsafen.blazesdk.features.ads.models.BlazeTrackingPixel;

import app.coroutines.SdkScopeKt;

import okhttp3.OkHttpClient;

import ads.TrackingPixelFetcher;

public final class AdPixelTracker {

    public BlazeAdModel adModel = null;
    public final OkHttpClient httpClient = new OkHttpClient();
    public int progress = 0; // Progress below this value has already been reported

    public final void onScrollProgress(int progressPercentage) {
        BlazeAdModel currentAd = adModel;
        BlazeAdModel.Content content = currentAd != null ? currentAd.getContent() : null;
        // Only video ads report page progress
        if (!(content instanceof BlazeAdModel.Content.Video)) return;

        // Values at or below the stored progress are ignored, so repeated or backward scroll
        // updates report nothing.
        if (progress >= progressPercentage) return;
        BlazeAdModel ad = adModel;
        if (ad == null) return;

        // Below 25 no branch runs and progress just keeps this value, e.g. 10 leaves progress at
        // 10 with no event.
        progress = progressPercentage;

        // Milestones are checked from highest down, so a jump from 10 straight to 60 reports only
        // AD_PAGE_MID and never the lower two.
        if (progressPercentage >= 50) {
            // MAX_VALUE makes every later call return early, so the mid event is reported once per
            // tracker.
            progress = Integer.MAX_VALUE;
            BlazeTrackingPixel pixel = findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents.AD_PAGE_MID);
            if (pixel != null) firePixel(pixel);
            BlazeAdsHandler handler = BlazeSDK.INSTANCE.getAdsHandler$blazesdk_release();
            if (handler != null) handler.onAdEvent(BlazeAdsHandler.EventType.AD_PAGE_MID, ad);
        } else if (progressPercentage >= 33) {
            // E.g. 40 reports AD_PAGE_THIRD and stores 50, so a later 45 is ignored while 55
            // reaches the mid branch.
            progress = 50;
            BlazeTrackingPixel pixel = findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents.AD_PAGE_THIRD);
            if (pixel != null) firePixel(pixel);
            BlazeAdsHandler handler = BlazeSDK.INSTANCE.getAdsHandler$blazesdk_release();
            if (handler != null) handler.onAdEvent(BlazeAdsHandler.EventType.AD_PAGE_THIRD, ad);
        } else if (progressPercentage >= 25) {
            progress = 33;
            BlazeTrackingPixel pixel = findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents.AD_PAGE_FIRST_QUARTER);
            if (pixel != null) firePixel(pixel);
            BlazeAdsHandler handler = BlazeSDK.INSTANCE.getAdsHandler$blazesdk_release();
            if (handler != null) handler.onAdEvent(BlazeAdsHandler.EventType.AD_PAGE_FIRST_QUARTER, ad);
        }
    }

    /**
     * Returns the first pixel in the ad's list whose event type matches, or null when there is no
     * ad, no list or no match.
     */
    public final BlazeTrackingPixel findPixelForEvent(BlazeTrackingPixel.PixelAdsEvents event) {
        BlazeAdModel currentAd = adModel;
        Iterable<BlazeTrackingPixel> pixels = currentAd != null ? currentAd.getTrackingPixelAdList() : null;
        if (pixels == null) return null;
        for (BlazeTrackingPixel pixel : pixels) {
            if (pixel.getEventType() == event) return pixel;
        }
        return null;
    }

    public final void firePixel(BlazeTrackingPixel blazeTrackingPixel) {
        // Launches a TrackingPixelFetcher for this tracker and pixel on the SDK scope, so the
        // caller does not wait on the request.
        SdkScopeKt.launchOnSdkScope(BlazeSDK.INSTANCE, new TrackingPixelFetcher(this, blazeTrackingPixel, null));
    }
}
