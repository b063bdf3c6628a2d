package content

import androidx.compose.runtime.Composer
import app.compose.compose
import com.drametor.spl.home.screens.ArticleDetailsViewModel
import com.drametor.spl.stats_hub.screens.StatsHubViewModel

/** An article's details and the stats hub screens in the form their destinations call (composer and flags). */
object ContentScreens {
    @JvmStatic
    fun articleDetailsScreen(viewModel: ArticleDetailsViewModel, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { ArticleDetailsScreen(viewModel) }

    @JvmStatic
    fun statsHubScreen(viewModel: StatsHubViewModel, composer: Composer, changed: Int, defaults: Int) = composer.compose { StatsHubScreen(viewModel) }
}
