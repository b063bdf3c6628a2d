package common

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import app.navigation.locals.ScoreQuery
import com.drametor.spl.home.screens.standInHomeViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import testing.ComposeScreen

/**
 * The home feed's playlist widget shows each item with its image: the images load (Coil, through
 * ContentImage and the app's AsyncImageContent) from the items' image URLs on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeWidgetsTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun playlistItemsLoadTheirImagesFromTheStandIn() {
        val vm = standInHomeViewModel(server)
        val screen = ComposeScreen {
            CompositionLocalProvider(ScoreQuery.query provides rememberNavController()) { HomeScreen(vm) }
        }
        assertTrue(screen.waitFor("Latest news"))
        // stubs/data/content/content.json: the first articles of "Latest news", images under stubs/data/images.
        for (image in listOf("/images/text-2000.png", "/images/text-2001.png")) {
            repeat(50) { if (image !in server.requests) screen.settle(100) }
            assertTrue("$image not in ${server.requests}", image in server.requests)
        }
    }
}
