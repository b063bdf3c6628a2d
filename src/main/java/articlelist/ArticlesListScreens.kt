package articlelist

import androidx.compose.runtime.Composer
import app.match.ui2.MatchUiKt
import com.drametor.spl.home.screens.ArticlesListViewModel

/** The articles list screen in the form its destination calls: MatchUiKt's ArticlesListScreen. */
object ArticlesListScreens {
    @JvmStatic
    fun articlesListScreen(viewModel: ArticlesListViewModel, composer: Composer, changed: Int, defaults: Int) =
        MatchUiKt.ArticlesListScreen(viewModel, composer, changed, defaults)
}
