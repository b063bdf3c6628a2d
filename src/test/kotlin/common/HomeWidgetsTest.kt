package common

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.navigation.locals.ScoreQuery
import com.drametor.spl.home.screens.HomeViewModel
import com.drametor.spl.home.screens.standInHomeViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import tracking.Tracker
import ui.AppComponent
import ui.FeatureModule
import ui.ViewModelCBuilder
import ui.ViewModelCImpl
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

    /**
     * The widgets below the playlist (a tall screen composes them all): the "fantasy-photo" widget's photo with its image
     * and the "gameweek-rail" widget's matches (stubs/data/nam/screens.json; photo 2009, the stand-in's fixtures).
     */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun photoAndGameWeekWidgetsShowTheirContent() {
        // The home view model with all its widget factories, as the component builds it (SwitchingProvider case 3).
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
        server.settings.forEach { (k, v) -> prefs.putString(k, v) }
        prefs.commit()
        val component = AppComponent(Tracker(app), w5.ConnectorModule(), he.HostModule(), lh.ResolverModule())
        val viewModels = ViewModelCBuilder(component, FeatureModule(component)).savedStateHandle(SavedStateHandle()).build() as ViewModelCImpl
        val vm = viewModels.getHiltViewModelMap()[HomeViewModel::class.java]!!.get() as HomeViewModel
        val screen = ComposeScreen {
            CompositionLocalProvider(ScoreQuery.query provides rememberNavController()) { HomeScreen(vm) }
        }
        assertTrue(screen.waitFor("Matchweek three in pictures"))
        assertTrue(screen.waitFor(" v "))
        repeat(50) { if ("/images/photo-2009.png" !in server.requests) screen.settle(100) }
        assertTrue("/images/photo-2009.png" in server.requests)
    }
}
