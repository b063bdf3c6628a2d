/*
 * Draws an 8 dp vertical gap as a lazy list item. The single shared INSTANCE holds no state, so
 * every caller reuses it.
 */
package app.flow

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** app.flow.SpacerItemLambda */
class SpacerItemLambda {
  @Composable
  fun invoke(
    scope: LazyItemScope
  ) {
    Spacer(Modifier.height(8.dp))
  }

  companion object {
    val INSTANCE = SpacerItemLambda()
  }
}
