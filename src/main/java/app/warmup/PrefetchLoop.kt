package app.warmup

import android.content.Context
import com.ixsafen.blazesdk.BlazeSDK
import kotlinx.coroutines.delay

class PrefetchLoop(
    private val urls: List<String>,
    private val appContext: Context
) {
    suspend fun run() {
        // Iterates a copy of the list. A failing URL is reported and skipped, and every request is
        // followed by a one-second pause.
        for (url in urls.toList()) {
            val dispatcher = MediaCache.defaultContext
            try {
                val request = m9.i_2(appContext).apply {
                    c = url
                    u = m9.b_2.DISABLED
                    y = dispatcher
                    z = dispatcher
                    A = dispatcher
                    l = PlaceholderFactoryProvider
                }.a()

                val sdk = MediaCache.getOrCreateSdk(appContext)
                sdk.b(request)
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
            delay(1000L)
        }
    }
}
