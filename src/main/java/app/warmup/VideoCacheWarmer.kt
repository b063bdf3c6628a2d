/*
 * Writes each preload video into MediaCache's ExoPlayer cache, one item every three seconds,
 * running as a coroutine launch block. invoke starts run under the given continuation. For each
 * item with a start, run builds a DataSpec from that position to the end of the stream and derives
 * its cache key. It then copies MediaCache.partialMediaCache's keys under its lock and calls
 * CacheWriter only when the key is absent.
 */
package app.warmup

import androidx.core.net.toUri
import app.models.VideoPreloadItem
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class VideoCacheWarmer(private val items: List<VideoPreloadItem>) : (CoroutineScope, Continuation<Unit>) -> Any? {
    // The form MediaCache launches: (items, null) is the launch block itself.
    constructor(items: List<VideoPreloadItem>, completion: Continuation<*>?) : this(items)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        for (item in items) {
            Objects.toString(item)
            val sdk = MediaCache.sdkInstance

            try {
                val start = item.start?.toFloat()
                if (start != null) {
                    // start goes through toFloat and then toLong, so 2.9 becomes position 2.
                    val dataSpec = androidx.media3.datasource.DataSpec(item.url.toUri(), start.toLong(), androidx.media3.common.C.LENGTH_UNSET.toLong())

                    // Key as built by the data source's default key factory: custom key, else the URI
                    MediaCache.exoPlayerCache!!.cacheKeyFactory
                    val cacheKey = (dataSpec.key) ?: dataSpec.uri.toString()

                    val cache = MediaCache.partialMediaCache!!
                    // The copy is taken while holding the cache's monitor, so the check below
                    // reads a fixed snapshot.
                    val cachedKeys = synchronized(cache) {
                        HashSet(cache.keys)
                    }

                    if (!cachedKeys.contains(cacheKey)) {
                        // cache() blocks until the range is written, and a failure ends in the
                        // catch below.
                        androidx.media3.datasource.cache.CacheWriter(MediaCache.exoPlayerCache!!, dataSpec, null, null).cache()
                    }
                }
            } catch (ex: Exception) {
                // Warming the cache is best effort; failures are ignored
            }
            delay(3000L)
        }
    }
}
