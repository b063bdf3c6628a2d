/*
 * Renders one of two parts of the home scaffold, chosen by kind. Kind 0 draws the toolbar action
 * buttons, and any other kind draws the screen body. Clicks are not handled here; they are
 * reported by sending singleton events to onEvent.
 */
package app.flow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.AccountIcon
import app.ui.HomeContent
import app.ui.contentDescription
import app.ui.error.ErrorContent
import com.drametor.spl.R

/** app.flow.ToolbarContentLambda */
class ToolbarContentLambda(
  val state: HomeState,
  val onEvent: (Any?) -> Unit,
  val kind: Int
) {
  @Composable
  operator fun invoke(content: Any) {
    when (kind) {
      0 -> {
        // Top bar actions
        if (state.isContosoIdEnabled) {
          IconButton(
            onClick = { onEvent(OnAccountClicked.INSTANCE) },
            modifier = Modifier.contentDescription(R.string.btn_toolbar_account_home)
          ) {
            AccountIcon(state)
          }
        }
        IconButton(
          onClick = { onEvent(MoreClick.INSTANCE) },
          modifier = Modifier.contentDescription(R.string.btn_toolbar_more_home)
        ) {
          ToolbarIconLambda.MORE.invoke()
        }
      }
      else -> {
        // Screen body inside the scaffold padding
        val paddingValues = content as PaddingValues
        val error = state.error
        // An error replaces the whole body with an error view whose retry sends a refresh event;
        // both branches apply the scaffold padding to stay clear of the bars.
        if (error != null) {
          ErrorContent(
            error = error,
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            onRetry = { onEvent(RefreshAction.INSTANCE) }
          )
        } else {
          HomeContent(state, onEvent, Modifier.fillMaxSize().padding(paddingValues))
        }
      }
    }
  }
}
