package app.compose.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.flow2.ColorPlaceholder
import app.flow2.DrawableResPlaceholder
import app.match.ui2.MatchUiKt

/*
 * What a network image (app.compose.AsyncImageContent, SwitchedComposable) shows while it loads and
 * when it has nothing to show: a spinner or a solid block in the placeholder colour, and the
 * fallback placeholder (a colour, a drawable, or nothing).
 */

/** A spinner in [color], centred in the image's area. */
@Composable
fun LoadingSpinner(color: Color, modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(24.dp), color = color)
    }
}

/** The image's area filled with [color] until the image comes. */
@Composable
fun LoadingPlaceholder(color: Color, modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize().background(color))
}

/** [LoadingSpinner] for a ColorPlaceholder's packed colour. */
@Composable
fun LoadingSpinner(color: Long) = LoadingSpinner(Color(color.toULong()))

/** [LoadingPlaceholder] for a ColorPlaceholder's packed colour. */
@Composable
fun LoadingPlaceholder(color: Long) = LoadingPlaceholder(Color(color.toULong()))

/** The image's fallback when it is empty or fails: the placeholder's colour or drawable; NoPlaceholder shows nothing. */
@Composable
fun ImageFallback(placeholder: MatchUiKt, contentDescription: String) {
    when (placeholder) {
        is ColorPlaceholder -> Box(
            Modifier.fillMaxSize().background(Color(placeholder.color.toULong()))
                .semantics { if (contentDescription.isNotEmpty()) this.contentDescription = contentDescription }
        )
        is DrawableResPlaceholder -> Image(painterResource(placeholder.drawableResId), contentDescription, Modifier.fillMaxSize())
        else -> {}
    }
}
