package app.warmup

import a6.s_2
import androidx.core.net.toUri
import app.models.VideoPreloadItem
import e5.v0_2
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import kotlinx.coroutines.delay

class VideoCacheWarmer(private val items: List<VideoPreloadItem>) {
    suspend fun run() {
        for (item in items) {
            Objects.toString(item)
            val sdk = MediaCache.sdkInstance

            try {
                val start = item.start?.toFloat()
                if (start != null) {
                    // The float start is truncated to a whole offset, so 2.9 becomes 2.
                    val dataSpec = k5.l_2(item.url.toUri(), start.toLong())

                    // Key as built by the data source's default key factory: custom key, else the URI
                    MediaCache.partialCachedVideosDataSource.e as v0_2
                    val cacheKey = (dataSpec.h) ?: dataSpec.a.toString()

                    val cache = MediaCache.partialVideoDownloadCache
                    // Keys are copied while the cache is locked, so the check below runs on a
                    // snapshot.
                    val cachedKeys = synchronized(cache) {
                        HashSet((cache.c.b as HashMap<*, *>).keys)
                    }

                    // Only keys missing from that snapshot trigger a download. Items without a
                    // start still wait three seconds.
                    if (!cachedKeys.contains(cacheKey)) {
                        l5.l_2(MediaCache.partialCachedVideosDataSource, dataSpec, s_2()).a()
                    }
                }
            } catch (ex: Exception) {
                // Warming the cache is best effort; failures are ignored
            }
            delay(3000L)
        }
    }
}
