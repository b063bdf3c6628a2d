/*
 * Fires an ad tracking pixel from a coroutine: a plain GET request to the pixel's URL is sent
 * through the ads tracker's shared HTTP client and run to completion on the calling thread. invoke
 * makes a fresh instance bound to the same tracker and pixel and runs its body at once, so each
 * call sends one request.
 */
package ads;

import com.ixsafen.blazesdk.features.ads.AdPixelTracker;
import com.ixsafen.blazesdk.features.ads.models.BlazeTrackingPixel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.io.IOException;

import lambda.SuspendLambda;

import okhttp3.Request;

import okhttp3.Response;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class TrackingPixelFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdPixelTracker $adsManager;
    public final BlazeTrackingPixel $pixel;

    public TrackingPixelFetcher(AdPixelTracker adPixelTracker, BlazeTrackingPixel blazeTrackingPixel, Continuation continuation) {
        super(2, continuation);
        this.$pixel = blazeTrackingPixel;
        this.$adsManager = adPixelTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackingPixelFetcher(this.$adsManager, this.$pixel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackingPixelFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            Request requestBuild = new Request.Builder().url(this.$pixel.getUrl()).build();
            // execute blocks until the server answers, so this coroutine holds its thread for the
            // whole round trip; a network failure surfaces as IOException.
            Response response = this.$adsManager.httpClient.newCall(requestBuild).execute();
            // Closing releases the connection; the returned response is already closed, so its
            // body can no longer be read.
            response.close();
            return response;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // lets the checked exception of the blocking call escape without a throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
