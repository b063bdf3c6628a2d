/*
 * Holds two row-scoped composable lambdas that render the open and cancel labels of the
 * notifications dialog buttons, each reading its string resource through SharedHelpers with the
 * current composer.
 */
package app.nav

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.drametor.spl.R
import app.support.SharedHelpers

object DialogButtonContent {
    @JvmField
    val openButton: @Composable RowScope.() -> Unit = {
        Text(
            SharedHelpers.getStringFromComposition(
                R.string.notifications_dialog_open,
                currentComposer
            )
        )
    }

    @JvmField
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text(
            SharedHelpers.getStringFromComposition(
                R.string.notifications_dialog_cancel,
                currentComposer
            )
        )
    }
}
