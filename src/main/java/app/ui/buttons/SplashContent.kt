package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.IntentFactory
import app.navigation.locals.FixtureQuery
import app.navigation.locals.SquadQueries
import app.navigation2.ScreenShownToUser
import app.ui.ScreenLambda
import com.drametor.spl.R
import com.drametor.spl.screens.SplashViewModel

/**
 * The splash destination: shows the splash picture, tells the view model the screen is shown
 * (it holds the splash, checks onboarding and answers with a launch effect) and handles the
 * launch effects (ScreenLambda kind 18: start onboarding or MainActivity, then finish).
 */
@Composable
fun SplashContent(viewModel: SplashViewModel = hiltViewModel()) {
    val activityNavigator = SquadQueries.secondary.current as IntentFactory
    val activity = FixtureQuery.query.current
    LaunchedEffect(viewModel) {
        val onEffect = ScreenLambda(activityNavigator, 18, activity)
        viewModel.actionsFlow.collect { effect -> onEffect.invoke(this, effect) }
    }
    LaunchedEffect(viewModel) {
        viewModel.sendAction(ScreenShownToUser.INSTANCE)
    }
    UiHelpers.SplashAnimation(R.drawable.notification_icon)
}
