package articlelist

import androidx.compose.runtime.Composer
import app.compose.compose
import com.drametor.spl.home.screens.ArticlesListViewModel

/** The articles list screen in the form its destination calls (composer and flags). */
object ArticlesListScreens {
    @JvmStatic
    fun articlesListScreen(viewModel: ArticlesListViewModel, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { ArticlesListScreen(viewModel) }
}
