/*
 * Captures every argument for a network image and replays them as one no-argument composable. This
 * lets the image call be passed anywhere a plain @Composable () -> Unit is expected.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.compose.image.NetworkImage
import app.match.ui2.MatchUiKt
import app.flow2.ColorPlaceholder

internal class ComposableCallSite(
    private val title: String,
    private val modifier: Modifier,
    private val imageSource: MatchUiKt,
    private val imageState: ColorPlaceholder,
    private val contentScale: ContentScale,
    private val alignment: Alignment,
    private val contentDescription: String,
    private val colorFilter: ColorFilter?,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val checked: Boolean,
    private val expanded: Boolean,
    private val alpha: Float,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val content: @Composable () -> Unit,
    private val onStart: () -> Unit,
    private val onStop: () -> Unit,
    private val onDispose: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional, so the order of the constructor's 19 values must match
        // NetworkImage's parameter order. Swapping two values of the same type, such as two
        // Booleans or two callbacks, would still compile but wire the wrong values.
        NetworkImage(
            title,
            modifier,
            imageSource,
            imageState,
            contentScale,
            alignment,
            contentDescription,
            colorFilter,
            enabled,
            selected,
            checked,
            expanded,
            alpha,
            onClick,
            onLongClick,
            content,
            onStart,
            onStop,
            onDispose
        )
    }
}
