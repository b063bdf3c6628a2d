package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.main.MainEvent
import app.navigation.locals.ScoreQuery
import com.drametor.spl.main.MainViewModel

/**
 * The common graph's main destination. Its view model holds no content of its own (onboarding
 * and side panel flags only), so the screen shows nothing and opens the routes its view model asks
 * for; the ad reload is the activity's.
 */
@Composable
fun MainScreen(viewModel: MainViewModel) {
    val navController = ScoreQuery.query.current as NavHostController
    LaunchedEffect(viewModel) {
        viewModel.actionsFlow.collect { effect ->
            if (effect is MainEvent.Navigate) navController.navigate(effect.route)
        }
    }
    Box(modifier = Modifier.fillMaxSize())
}
