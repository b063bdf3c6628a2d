package host

import androidx.compose.runtime.Composable
import app.theme.AppTheme

/** Hosts the main screen's content in the app's theme. */
object ContentHost {
    @Composable
    fun renderMainContent(content: @Composable () -> Unit) {
        AppTheme { content() }
    }
}
