/*
 * Renders the same label string and modifier through one of four composables, chosen by an integer
 * variant.
 */
package ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.decoder.AbstractValueDecoder
import app.decoder.AbstractValueDecoderCompose
import app.decoder.AbstractValueDecoderStats
import text.TextComponents
import ui.stats.StatsUiUtils

class ComposableVariantLambda(
    private val variant: Int,
    private val label: String,
    private val modifier: Modifier
) {
    @Composable
    fun renderContent() {
        // 0, 1 and 2 map to LabelText, ArticleText and RemoteImage. Any other value falls through
        // to StatsHeader. RemoteImage receives the label as its first argument.
        when (variant) {
            0 -> TextComponents.LabelText(label, modifier)
            1 -> AbstractValueDecoderCompose.ArticleText(label, modifier)
            2 -> StatsUiUtils.RemoteImage(label, modifier)
            else -> AbstractValueDecoderStats.StatsHeader(label, modifier)
        }
    }
}
