/*
 * Supplies the title and body composables for the notifications dialog, each showing a string
 * resource read through SharedHelpers with the current composer; only the body sets a color.
 */
package app.nav

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.drametor.spl.R
import app.support.SharedHelpers

object DialogTextContent {
    @JvmField
    val titleContent: @Composable () -> Unit = {
        Text(
            SharedHelpers.getStringFromComposition(
                R.string.notifications_dialog_title,
                currentComposer
            )
        )
    }

    /**
     * MaterialTheme.colorScheme is read during composition, so the body's color follows whichever
     * theme wraps the caller.
     */
    @JvmField
    val bodyContent: @Composable () -> Unit = {
        Text(
            SharedHelpers.getStringFromComposition(
                R.string.notifications_dialog_body,
                currentComposer
            ), color = MaterialTheme.colorScheme.primary
        )
    }
}
