/*
 * Drives an article list from an ArticlesListViewModel: the state collected from stateFlow picks
 * one body (a loading text, an error text with retry, or the list), taps go back as actions
 * through sendAction, and the one-off effects on actionsFlow become navigation on the controller
 * taken from ScoreQuery.query.
 */
package articlelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.catalog.model.ArticleEntity
import app.flow.ArticleClick2
import app.flow.ArticlesListState
import app.flow.BackClick2
import app.flow.NavigateBack2
import app.flow.NavigateToArticle
import app.flow.RefreshEvent
import app.navigation.DeepLinkNavigator
import app.navigation.locals.ScoreQuery
import app.routes.ArticleDetailsRoute
import com.drametor.spl.home.screens.ArticlesListViewModel
import common.ContentImage
import common.NavigationTopBar

/**
 * A playlist's articles: the navigation top bar (back) and one row per article (title and
 * description); a row sends ArticleClick2. The view model's effects: NavigateBack2 pops the
 * NavController of ScoreQuery.query, NavigateToArticle opens the article's details route.
 * (The compiled-form MatchUiKt.ArticlesListScreen waits in MatchUiKtRest.java with its content
 * lambdas and card composables.)
 */
@Composable
fun ArticlesListScreen(viewModel: ArticlesListViewModel) {
    // The local must hold a NavHostController; any other controller makes this cast throw.
    val navController = ScoreQuery.query.current as NavHostController
    // Keyed on viewModel, so collection restarts only for a new view model, not on each
    // recomposition, and stops when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.actionsFlow.collect { effect ->
            when (effect) {
                // Effects of any other type fall through this when and are ignored.
                NavigateBack2.INSTANCE -> navController.popBackStack()
                is NavigateToArticle ->
                    DeepLinkNavigator(navController).navigateToRoute(ArticleDetailsRoute(effect.articleId.toString()), false)
            }
        }
    }
    val state by viewModel.stateFlow.collectAsState()
    // The state must be an ArticlesListState or this cast throws.
    val list = state as ArticlesListState
    Column(Modifier.fillMaxSize()) {
        NavigationTopBar { viewModel.sendAction(BackClick2.INSTANCE) }
        when {
            // Loading text shows only while nothing is loaded; a refresh with rows present keeps
            // the list, and this check wins over any error.
            list.isLoading && list.data.isEmpty() -> Text("Loading…", Modifier.padding(16.dp))
            // With an error, the list is replaced even when rows exist; tapping the text sends
            // RefreshEvent.
            list.error != null -> Text(
                list.error.toString() + " — Retry",
                Modifier.clickable { viewModel.sendAction(RefreshEvent.INSTANCE) }.padding(16.dp),
            )
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // Items of other types are dropped, e.g. three items with one non-article give two
                // rows.
                items(list.data.filterIsInstance<ArticleEntity>()) { article ->
                    Column(Modifier.fillMaxWidth().clickable { viewModel.sendAction(ArticleClick2(article)) }.padding(16.dp)) {
                        // A fixed 128 by 72 dp thumbnail with no content description.
                        ContentImage(article.imageUrl, null, Modifier.padding(bottom = 8.dp).size(128.dp, 72.dp))
                        Text(article.title, style = MaterialTheme.typography.titleMedium)
                        article.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }
}
