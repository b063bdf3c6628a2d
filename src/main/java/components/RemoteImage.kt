package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.AsyncImageContent
import app.flow2.ColorPlaceholder
import coil.compose.SubcomposeAsyncImage

/**
 * An image loaded by Coil from [imageUrl] and drawn through the app's image content
 * (app.compose.AsyncImageContent): [placeholder]'s colour while it loads and where it fails.
 */
@Composable
fun RemoteImage(imageUrl: String, modifier: Modifier, placeholder: ColorPlaceholder) {
    SubcomposeAsyncImage(model = imageUrl.takeIf { it.isNotEmpty() }, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop) {
        AsyncImageContent({}, false, placeholder, {}, {}, placeholder, "", {}, {}).invoke(this)
    }
}
