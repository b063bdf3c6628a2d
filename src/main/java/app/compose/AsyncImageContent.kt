/*
 * Chooses what an image request shows from the painter's current state, and fires caller callbacks
 * around each state. It draws a loading indicator, the loaded image, or a fallback built from the
 * image source.
 */
package app.compose

import androidx.compose.runtime.Composable
import app.compose.image.ImageFallback
import app.compose.image.LoadingPlaceholder
import app.compose.image.LoadingSpinner
import app.match.ui2.MatchUiKt
import app.flow2.ColorPlaceholder
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

internal class AsyncImageContent(
    private val onLoading: () -> Unit,
    private val showSpinner: Boolean,
    private val imageState: ColorPlaceholder,
    private val beforeSuccess: () -> Unit,
    private val onSuccess: () -> Unit,
    private val painterSource: MatchUiKt,
    private val contentDescription: String,
    private val onEmpty: () -> Unit,
    private val errorContent: @Composable () -> Unit
) : @Composable (SubcomposeAsyncImageScope) -> Unit {

    @Composable
    override fun invoke(scope: SubcomposeAsyncImageScope) {
        // The callbacks run during composition, so they fire again on every recomposition while
        // the state holds. Any state not listed draws nothing.
        when (scope.painter.state) {
            is AsyncImagePainter.State.Loading -> {
                onLoading()
                if (showSpinner) {
                    LoadingSpinner(imageState.color)
                } else {
                    LoadingPlaceholder(imageState.color)
                }
            }
            is AsyncImagePainter.State.Success -> {
                // beforeSuccess runs before the image content is emitted, and onSuccess runs after
                // it.
                beforeSuccess()
                scope.SubcomposeAsyncImageContent()
                onSuccess()
            }
            AsyncImagePainter.State.Empty -> {
                ImageFallback(painterSource, contentDescription)
                onEmpty()
            }
            is AsyncImagePainter.State.Error -> {
                // Unlike Empty, the error path draws the fallback and then composes errorContent
                // rather than calling a plain callback.
                ImageFallback(painterSource, contentDescription)
                errorContent()
            }
            else -> {}
        }
    }
}
