package common

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import analytics.ScreenNavigator
import app.flow.GoToArticle
import app.flow.GoToArticlesList
import app.flow.GoToFantasy
import app.flow.GoToMatchDetails
import app.flow.GoToMoreMenu
import app.flow.HomeState
import app.flow.ToolbarContentLambda
import app.navigation3.HomeScreen as HomeScreenView
import app.navigation.locals.ScoreQuery
import app.routes.ArticleDetailsRoute
import app.routes.ArticlesListRoute
import app.routes.FantasyRootRoute
import app.routes.GarreMexMainRoute
import app.update.state.Event
import com.drametor.spl.home.screens.HomeViewModel

/**
 * The home tab: the first commit's top bar actions and body (app.flow.ToolbarContentLambda: the account action
 * when sign-in is on and More; the feed, app.ui.HomeContent, or the load error in its place). It reports itself
 * shown once, and follows the view model's navigation effects: an article, a playlist's article list, a match
 * centre, the fantasy tab, the more menu (its top bar's "More"). Account and sign-up effects have no
 * destination in the graph.
 */
@Composable
fun HomeScreen(viewModel: HomeViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val home = state as HomeState
    val navController = ScoreQuery.query.current as NavHostController
    LaunchedEffect(viewModel) {
        // The home screen's view, as the screen navigator sends it (app.fantasy.NavigationActionLambda kind 12).
        ScreenNavigator(viewModel.tracker).navigate(HomeScreenView.INSTANCE)
        viewModel.actionsFlow.collect { effect ->
            when (effect) {
                // Routes take their ids as strings.
                is GoToArticle -> navController.navigate(ArticleDetailsRoute(effect.articleId.toString()).route)
                is GoToArticlesList -> navController.navigate(ArticlesListRoute(effect.playlistId.toString()).route)
                is GoToMatchDetails -> navController.navigate(GarreMexMainRoute(effect.matchId.toString()).route)
                is GoToFantasy -> navController.navigate(FantasyRootRoute.instance.route)
                is GoToMoreMenu -> navController.navigate("more_root")
                else -> {}
            }
        }
    }
    val onEvent: (Any?) -> Unit = { viewModel.sendAction(it as Event) }
    // The first commit's home top bar actions (the account when sign-in is on, More) and body (the feed, or the
    // load error with retry in its place).
    Scaffold(topBar = { MainLogoTopBar { ToolbarContentLambda(home, onEvent, 0).invoke(this) } }) { padding ->
        ToolbarContentLambda(home, onEvent, 1).invoke(padding)
    }
}
