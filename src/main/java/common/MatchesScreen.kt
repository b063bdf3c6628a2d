package common

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.matches.GoToGarreMex
import app.matches.GoToWebView
import app.matches.MatchesState
import app.matches.Pause
import app.matches.Resume
import app.matches.SwitchSeason
import app.navigation.DeepLinkNavigator
import app.widgets.ContentWrapper
import app.widgets.MatchesScreenKind
import app.navigation.locals.ScoreQuery
import app.routes.GarreMexMainRoute
import com.drametor.spl.matches.screens.MatchesViewModel
import analytics.ScreenModule
import analytics.ScreenNavigator
import app.navigation3.MatchesScreen as MatchesScreenView

/**
 * The matches tab: the season selector, then the first commit's ContentWrapper with the season's
 * game weeks to pick from and the chosen game week's fixtures and results by date
 * (app/widgets/MatchesContent.kt); its actions go to the view model. A match opens the match
 * centre, a ticket link the browser, as the view model's effects (GoToGarreMex, GoToWebView) ask.
 */
@Composable
fun MatchesScreen(viewModel: MatchesViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val matches = state as MatchesState
    val navController = ScoreQuery.query.current as NavHostController
    val context = LocalContext.current
    // Sends the matches tab's screen view (app.navigation3.MatchesScreen) once the screen enters composition, through
    // the screen navigator MainActivityContent provides (analytics.ScreenModule.screens).
    val screens = ScreenModule.screens.current as ScreenNavigator
    LaunchedEffect(screens) { screens.navigate(MatchesScreenView.INSTANCE) }
    LaunchedEffect(viewModel) {
        viewModel.actionsFlow.collect { effect ->
            when (effect) {
                // The route takes the match id as a string.
                is GoToGarreMex -> DeepLinkNavigator(navController).navigateToRoute(GarreMexMainRoute(effect.matchId.toString()), false)
                is GoToWebView -> context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(effect.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
        }
    }
    // Polling runs only while the list shows.
    DisposableEffect(viewModel) {
        viewModel.sendAction(Resume.instance)
        onDispose { viewModel.sendAction(Pause.instance) }
    }
    Column(Modifier.fillMaxSize()) {
        SeasonSelector(matches.seasons, matches.selectedSeasonId) { viewModel.sendAction(SwitchSeason(it.id.toLong())) }
        // The game weeks and the chosen game week's matches, through the first commit's ContentWrapper.
        ContentWrapper(MatchesScreenKind.Content, matches, viewModel::sendAction)
    }
}