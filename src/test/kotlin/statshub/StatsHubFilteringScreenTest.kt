package statshub

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.clientconfig.DispatcherProvider2
import app.navigation.locals.ScoreQuery
import app.repository.FilterItem
import app.repository.StatsFilterType
import app.repository.TypeSelection
import app.routes.StatsHubFilteringListRoute
import com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel
import com.drametor.spl.stats_hub.screens.StatsHubStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import testing.ComposeScreen

/** The team ranking's filters show with the chosen season; the season filter opens its options. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsHubFilteringScreenTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, and stop
     * in the After method pairs with it.
     */
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheFiltersAndOpensTheSeasons() {
        val standIn = StatsHubStandIn(server)
        val repository = standIn.statsRepository()
        // The first fetched item's name is the text the screen must show once it has loaded.
        val season = runBlocking { repository.fetchItems() }.first().name
        // The team type is set before the view model is built.
        TypeSelection.setSelection(StatsFilterType.Team)
        // The saved-state type id "1" is the value the last assertion expects as the first route
        // argument.
        val viewModel = StatsHubFilteringViewModel(SavedStateHandle(mapOf("stats_filter_type_id" to "1")), DispatcherProvider2(), repository)
        val screen = ComposeScreen {
            val navController = rememberNavController()
            CompositionLocalProvider(ScoreQuery.query provides navController) {
                NavHost(navController, startDestination = "filters") {
                    composable("filters") { StatsHubFilteringScreen(viewModel) }
                    // Building the route with placeholder strings gives the route pattern, so the
                    // arguments of the real navigation fill these two slots.
                    composable(StatsHubFilteringListRoute("{stats_filter_type_id}", "{stats_filter_id}").route) {
                        Text("options " + it.arguments?.getString("stats_filter_type_id") + "/" + it.arguments?.getString("stats_filter_id"))
                    }
                }
            }
        }

        assertTrue(screen.waitFor(season))
        screen.click("Season")
        // Passes only if the click went to the options list with type 1 and the TeamStatsSeason
        // ordinal as filter id.
        assertTrue(screen.waitFor("options 1/" + FilterItem.TeamStatsSeason.ordinal))
    }
}
