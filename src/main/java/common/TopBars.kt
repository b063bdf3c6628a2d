package common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.drametor.spl.R

/**
 * The main tabs' top bar: the app's name where the logo goes, and the screen's [actions] at its end, drawn in the
 * title's colour (the app's colour scheme leaves onSurfaceVariant, the actions' default, transparent).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainLogoTopBar(actions: @Composable RowScope.() -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.app_name)) },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(actionIconContentColor = MaterialTheme.colorScheme.onSurface),
    )
}

/** A detail screen's top bar: the app's name where the logo goes and a back arrow that calls [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.app_name)) },
        navigationIcon = {
            androidx.compose.material3.IconButton(onClick = onBack) {
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(R.drawable.ic_arrow_left), contentDescription = "Back")
            }
        },
    )
}
