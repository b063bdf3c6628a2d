package com.pl.library.cms.nam

import com.pl.library.cms.nam.data.di.NamConfiguration
import com.pl.library.cms.nam.data.di.NamModule
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The home screen's widgets come from the CMS through Apollo's getScreen query against the
 * stand-in's GraphQL endpoint, with each property typed by the widget mapper.
 */
@RunWith(RobolectricTestRunner::class)
class NamScreenQueryTest {
    /** Runs [block] off the main thread while the main looper runs what Apollo posts to it. */
    private fun <T> offMain(block: suspend () -> T): T {
        var result: Result<T>? = null
        val worker = Thread { result = runCatching { runBlocking(Dispatchers.IO) { block() } } }.apply { start() }
        val deadline = System.currentTimeMillis() + 20_000
        while (worker.isAlive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(10)
        }
        return (result ?: error("timed out")).getOrThrow()
    }

    @Test
    fun homeScreenWidgetsAreQueriedAndMapped() {
        val server = StandInServer.start()
        try {
            val module = NamModule()
            val repository = module.provideRepository(
                NamConfiguration(server.baseUrl + "/graphql", cacheEnabled = false),
                RuntimeEnvironment.getApplication(),
                module.moshi()
            )

            val widgets = offMain { repository.getWidgets("<NAM_ID_DEVELOPMENT>", "home") }

            assertEquals(listOf("stories", "featured-articles", "fantasy-photo", "gameweek-rail"), widgets.map { it.identifier })
            val featured = widgets[1]
            assertEquals("Latest news", featured.title)
            assertEquals("PLAYLIST:2013", featured.properties["playlist"])
            assertEquals("top:4", featured.properties["item-display-limit"])
            assertEquals("Match Report", widgets[3].properties["tags"])
            // An app id the screen does not list gets no screen, and so no widgets.
            assertEquals(emptyList<Any>(), offMain { repository.getWidgets("other-app", "home") })
        } finally {
            server.stop()
        }
    }
}
