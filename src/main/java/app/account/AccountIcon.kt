package app.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.flow.HomeState
import app.user.FilterOption

/**
 * The home top bar's account action: a filled account icon once a user is signed in ([HomeState.user] is not
 * the default), an outlined one before. The button around it carries the description.
 */
@Composable
fun AccountIcon(state: HomeState) {
    val signedIn = state.user != FilterOption.DEFAULT
    Icon(if (signedIn) Icons.Filled.AccountCircle else Icons.Outlined.AccountCircle, contentDescription = null)
}
