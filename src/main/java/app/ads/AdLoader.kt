/*
 * Supplies an ad for a request: an ad cached under the request's hash code is taken first, and
 * otherwise the SDK ads handler is asked; with no handler set, the result is null.
 */
package app.ads

import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.ads.models.BlazeAdModel
import com.ixsafen.blazesdk.features.ads.models.BlazeAdRequestData
import java.util.Collections

internal object AdLoader {

    /**
     * Synchronized map; loadAd removes an entry as it reads it, so each cached ad is served at
     * most once.
     */
    val cache: MutableMap<Int, BlazeAdModel> =
        Collections.synchronizedMap(mutableMapOf())

    // Errors while reading the cache are ignored; errors of the ads handler are reported.
    suspend fun loadAd(data: BlazeAdRequestData): BlazeAdModel? =
        runCatching { cache.remove(data.hashCode()) }.getOrNull()
            ?: BlazeSDK.adsHandler?.let { handler ->
                runCatching {
                    handler.provideAd(data)
                }.getOrElse { e ->
                    BlazeSDK.globalThrowableCatcher(e, null)
                    null
                }
            }
}
