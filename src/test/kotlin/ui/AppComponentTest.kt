package ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.drametor.spl.fantasy.screens.FantasyViewModel
import com.drametor.spl.screens.SplashViewModel
import com.drametor.spl.stats_hub.screens.StatsHubViewModel
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracking.Tracker

/**
 * The start's component, as SingletonComponentManager builds it on the application context: it
 * hands out its singletons once and builds the view models by class through ViewModelCImpl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppComponentTest {
    @Test
    fun componentBuildsViewModelsByClass() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = AppComponent(Tracker(app), w5.ConnectorModule(), he.HostModule(), lh.ResolverModule())
        assertSame(app, component.applicationContextModule.context)
        // Scoped providers hand out one instance.
        assertSame(component.authProviderProvider.get(), component.authProviderProvider.get())
        val viewModels = ViewModelCBuilder(component, FeatureModule(component))
            .savedStateHandle(SavedStateHandle()).build() as ViewModelCImpl
        val map = viewModels.getHiltViewModelMap()
        assertTrue(map[SplashViewModel::class.java]!!.get() is SplashViewModel)
        assertTrue(map[StatsHubViewModel::class.java]!!.get() is StatsHubViewModel)
        assertTrue(map[FantasyViewModel::class.java]!!.get() is FantasyViewModel)
    }
}
