/*
 * Draws a toolbar icon chosen by kind: 0 gives the share icon at its natural size, any other value
 * the more icon at 20 dp. SHARE and MORE are the shared instances for these two.
 */
package app.flow

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.drametor.spl.R

/** app.flow.ToolbarIconLambda */
class ToolbarIconLambda(
  val kind: Int
) {
  @Composable
  fun invoke() {
    if (kind == 0) Icon(
        painter = painterResource(R.drawable.ic_share),
        contentDescription = null,
     )
    else Icon(
        painter = painterResource(R.drawable.ic_more),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
     )
  }

  companion object {
    val SHARE = ToolbarIconLambda(0)
    val MORE = ToolbarIconLambda(1)
  }
}
