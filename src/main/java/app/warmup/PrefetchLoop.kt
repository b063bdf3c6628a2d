/*
 * Fetches each URL through Coil with the memory cache disabled, one request per second, running as
 * a coroutine launch block. invoke starts run under the given continuation. run builds each
 * request with fetching, decoding and transformation on MediaCache.defaultContext, then enqueues
 * it on the loader from MediaCache.getOrCreateSdk.
 */
package app.warmup

import android.content.Context
import com.ixsafen.blazesdk.BlazeSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PrefetchLoop(
    private val urls: List<String>,
    private val appContext: Context
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    // The form MediaCache launches: (urls, context, null) is the launch block itself.
    constructor(urls: List<String>, appContext: Context, completion: Continuation<*>?) : this(urls, appContext)

    /**
     * Returns COROUTINE_SUSPENDED while run is suspended, and completion is resumed once run
     * finishes.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        // Iterates a copy of urls taken when the loop starts.
        for (url in urls.toList()) {
            val dispatcher = MediaCache.defaultContext
            try {
                val request = coil.request.ImageRequest.Builder(appContext).apply {
                    data(url)
                    memoryCachePolicy(coil.request.CachePolicy.DISABLED)
                    fetcherDispatcher(dispatcher)
                    decoderDispatcher(dispatcher)
                    transformationDispatcher(dispatcher)
                    decoderFactory(PlaceholderFactoryProvider.INSTANCE)
                }.build()

                val sdk = MediaCache.getOrCreateSdk(appContext)
                sdk.enqueue(request)
            } catch (e: Throwable) {
                // A failing URL is reported and skipped, and the delay below still runs.
                BlazeSDK.globalThrowableCatcher(e, null)
            }
            // Spaces requests one second apart, so five URLs take about five seconds.
            delay(1000L)
        }
    }
}
