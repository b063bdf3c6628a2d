package components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.device.shimmerPlaceholder
import common.ContentImage

/** A team's logo from [logoUrl], [size] dp square; a shimmering block while [isLoading]. */
@Composable
fun TeamLogo(logoUrl: String, size: Int, isLoading: Boolean, modifier: Modifier = Modifier) {
    ContentImage(logoUrl, null, modifier.size(size.dp).shimmerPlaceholder(isLoading, Color.Transparent))
}
