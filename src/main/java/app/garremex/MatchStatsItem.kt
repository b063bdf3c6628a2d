/*
 * Defines the fixed set of blocks a match statistics lazy list can show, each as an enum constant
 * carrying its own composable body. Callers pick a constant and call renderItem inside a lazy
 * item, which runs that body in the item's scope. The blocks are two not-available message cards,
 * two vertical gaps, an HTML-styled disclaimer and a performance index row. Only the disclaimer
 * keeps state: it caches the parsed HTML and the converted styled text with remember across
 * recompositions.
 */
package app.garremex

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.drametor.spl.R
import app.support.SharedHelpers
import app.ui.messages.MessageCard
import app.ui.widgets.PerformanceIndexMessage

enum class MatchStatsItem(private val content: @Composable LazyItemScope.() -> Unit) {

    /**
     * Shown in place of head-to-head statistics; title and message come from string resources
     * resolved during composition.
     */
    NotAvailableHeadToHead(
        content = {
            MessageCard(
                title = SharedHelpers.getStringFromComposition(R.string.head_to_head_stats_not_available_title),
                message = SharedHelpers.getStringFromComposition(R.string.head_to_head_stats_not_available_message)
            )
        }
    ),

    NotAvailableMatch(
        content = {
            MessageCard(
                title = SharedHelpers.getStringFromComposition(R.string.match_stats_not_available_title),
                message = SharedHelpers.getStringFromComposition(R.string.match_stats_not_available_message)
            )
        }
    ),

    SpacerSmall(content = { Spacer(Modifier.height(8.dp)) }),

    SpacerLarge(content = { Spacer(Modifier.height(32.dp)) }),

    /**
     * Renders the stats disclaimer as centred text in the primary colour; colour spans from the
     * HTML override that colour within their own ranges.
     */
    DisclaimerText(
        content = {
            val modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
            val style = MaterialTheme.typography.labelLarge
            val html = SharedHelpers.getStringFormatted(R.string.stats_disclaimer)
            val spanned = remember(html) { HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            // Carries bold, italic, underline and colour spans of the HTML string over to Compose styles
            val text = remember(spanned) {
                // Plain text goes in first, then each span becomes a style over the same start and
                // end offsets, which works because the annotated string keeps the Spanned text's
                // indexes. Example: parsing "<b>Note</b> data" gives "Note data" with a bold style
                // on offsets 0 to 4.
                buildAnnotatedString {
                    append(spanned.toString())
                    // Fetching spans as Any returns every kind; kinds not matched below, and
                    // StyleSpan styles other than bold, italic and bold-italic, are dropped and
                    // leave plain text.
                    for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
                        val start = spanned.getSpanStart(span)
                        val end = spanned.getSpanEnd(span)
                        when (span) {
                            is StyleSpan -> when (span.style) {
                                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                                Typeface.BOLD_ITALIC -> addStyle(
                                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                                    start,
                                    end
                                )
                            }
                            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                        }
                    }
                }
            }
            Text(
                text = text,
                modifier = modifier,
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Center,
                style = style
            )
        }
    ),

    PerformanceIndexRow(
        content = {
            PerformanceIndexMessage(Modifier.padding(horizontal = 12.dp))
        }
    );

    /**
     * Declared on LazyItemScope so it can only be called from inside a lazy list item, where the
     * constant's body runs with that scope as receiver.
     */
    @Composable
    fun LazyItemScope.renderItem() {
        content()
    }
}
