package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.compose.AsyncImageContent
import app.flow2.ColorPlaceholder
import coil.compose.SubcomposeAsyncImage

/** Light grey while an image loads; a darker grey where an item has no image or it fails. */
private val LOADING = ColorPlaceholder(Color(0xFFE0E0E0).value.toLong())
private val MISSING = ColorPlaceholder(Color(0xFF9E9E9E).value.toLong())

/**
 * A content item's image (an article's thumbnail, a video's still, a photo, a promo's art), loaded by
 * Coil from the item's URL and drawn through the app's own image content (app.compose.AsyncImageContent):
 * a solid block while it loads, the image, or a grey block. [description] null: a decorative image
 * beside its item's title.
 */
@Composable
fun ContentImage(url: String?, description: String?, modifier: Modifier = Modifier) {
    SubcomposeAsyncImage(
        model = url?.takeIf { it.isNotEmpty() },
        contentDescription = description,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    ) {
        // Called as a composable member: the class doesn't stand in for a composable lambda of Coil's.
        AsyncImageContent({}, false, LOADING, {}, {}, MISSING, description.orEmpty(), {}, {}).invoke(this)
    }
}
