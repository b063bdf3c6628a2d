package design

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.device.shimmerPlaceholder
import common.ContentImage

/** A player's headshot from [imageUrl], round and [size] dp across; a shimmering block while [isLoading]. */
@Composable
fun PlayerImage(imageUrl: String, isLoading: Boolean, size: Int) {
    ContentImage(imageUrl, null, Modifier.size(size.dp).clip(CircleShape).shimmerPlaceholder(isLoading, Color.Transparent))
}
