package statshub

import androidx.compose.runtime.Composer
import app.compose.compose
import com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel

/** A stats filter type's screen in the form its destination calls (composer and flags). */
object StatsHubScreens {
    @JvmStatic
    fun statsHubFilteringScreen(viewModel: StatsHubFilteringViewModel, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { StatsHubFilteringScreen(viewModel) }
}
