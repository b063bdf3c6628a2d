/*
 * Fills the available space with a top-start box. Inside it, the home root is shown inset by the
 * padding the caller passes in.
 */
package app.screen2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.matchui.UiUtils

@Composable
fun PaddedContent(innerPadding: PaddingValues) {
    val component = androidx.compose.ui.Modifier

    val modifier = component.fillMaxSize()
    val alignment2 = Alignment.TopStart
    Box(modifier = modifier, contentAlignment = alignment2) {
        val m = Modifier.padding(innerPadding)
        UiUtils.showHomeRoot(modifier = m)
    }
}
