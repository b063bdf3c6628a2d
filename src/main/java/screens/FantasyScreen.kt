package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.fantasy.BottomNavFantasyContent
import app.fantasy.FantasyState
import app.navigation.locals.ScoreQuery
import app.update.state.ScreenEffects
import com.drametor.spl.R
import com.drametor.spl.fantasy.screens.FantasyViewModel
import analytics.ScreenModule
import analytics.ScreenNavigator
import app.fantasy.NavigationActionLambda

/**
 * The fantasy tab: its header, the error if the state has one, and the signed-in user's name. The
 * view model's effects run here: back pops the main navigation (ScoreQuery.query), a URL opens in
 * a custom tab.
 */
@Composable
fun FantasyScreen(viewModel: FantasyViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val fantasy = state as FantasyState
    val context = LocalContext.current
    val navController = ScoreQuery.query.current as NavHostController
    // Sends the fantasy tab's screen view (app.fantasy.NavigationActionLambda kind 11: FantasyHomeScreen) once the screen enters composition, through
    // the screen navigator MainActivityContent provides (analytics.ScreenModule.screens).
    val screens = ScreenModule.screens.current as ScreenNavigator
    LaunchedEffect(screens) { NavigationActionLambda(screens, 11).invoke() }
    LaunchedEffect(viewModel) {
        val effects = object : ScreenEffects {
            override fun navigateBack() {
                navController.popBackStack()
            }

            override fun openUrl(url: String) = context.openLink(url)
        }
        @Suppress("UNCHECKED_CAST")
        viewModel.actionsFlow.collect { (it as (ScreenEffects) -> Unit)(effects) }
    }

    Column(Modifier.fillMaxSize()) {
        BottomNavFantasyContent()
        if (fantasy.error != null) {
            Text(stringResource(R.string.error_generic_title), Modifier.padding(horizontal = 16.dp))
        }
        fantasy.user.value?.let { user ->
            Text("${user.firstName} ${user.lastName}", Modifier.padding(horizontal = 16.dp))
        }
    }
}
