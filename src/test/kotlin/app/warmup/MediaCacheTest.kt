/*
 * Initializes the MediaCache singleton against the Robolectric application after planting a file
 * in the old partial-cache folder. It then checks that both caches exist, that the planted file is
 * gone and that getOrCreateSdk hands out one shared loader.
 */
package app.warmup

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaCacheTest {
    @Test
    fun initBuildsTheCachesClearsTheOldPartialCacheAndKeepsOneImageLoader() {
        val app = RuntimeEnvironment.getApplication() as Application
        // A stale partial cache from an older cache version is deleted on init.
        val stale = File(app.cacheDir, "mediaPartial/old.bin").apply { parentFile!!.mkdirs(); writeText("x") }
        MediaCache.initMediaCache(app, 300)
        assertNotNull(MediaCache.mediaCache)
        assertNotNull(MediaCache.exoPlayerCache)
        assertFalse(stale.exists())
        val loader = MediaCache.getOrCreateSdk(app)
        // A second call with the same context must return the identical instance, not merely an
        // equal one.
        assertSame(loader, MediaCache.getOrCreateSdk(app))
    }
}
