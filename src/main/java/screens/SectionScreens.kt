package screens

import androidx.compose.runtime.Composer
import app.compose.compose
import com.drametor.spl.stats_hub.screens.StatsHubFilteringListViewModel
import com.drametor.spl.table.screens.TableViewModel

/** The table and a stats filter's list screens in the form their destinations call (composer and flags). */
object SectionScreens {
    @JvmStatic
    fun tableScreen(viewModel: TableViewModel, composer: Composer, changed: Int, defaults: Int) = composer.compose { TableScreen(viewModel) }

    @JvmStatic
    fun statsHubFilteringListScreen(viewModel: StatsHubFilteringListViewModel, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { StatsHubFilteringListScreen(viewModel) }
}
