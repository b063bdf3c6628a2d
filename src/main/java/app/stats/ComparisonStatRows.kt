package app.stats

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * One stat of both teams: the home value, the label and the away value on a line, over a bar split
 * between the two teams' colours by their shares of the total (half each when both are 0). Each value
 * is shown through [valueFormatter] (by default whole numbers as they are, others to one decimal);
 * with [animated] the bar moves to a new split instead of jumping.
 */
@Composable
fun ComparisonStatRowWithFormatter(
    homeValue: Float,
    awayValue: Float,
    homeColor: Color,
    awayColor: Color,
    labelText: String,
    modifier: Modifier = Modifier,
    animated: Boolean = false,
    valueFormatter: (Float) -> String = { value ->
        if (value % 1f == 0f) value.toInt().toString() else String.format(Locale.ROOT, "%.1f", value)
    },
) {
    val total = homeValue + awayValue
    val share = if (total > 0f) homeValue / total else 0.5f
    val animatedShare by animateFloatAsState(share, label = "stat share")
    val shown = if (animated) animatedShare else share
    Column(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            Text(valueFormatter(homeValue), Modifier.weight(1f))
            Text(labelText, Modifier.weight(2f), textAlign = TextAlign.Center)
            Text(valueFormatter(awayValue), Modifier.weight(1f), textAlign = TextAlign.End)
        }
        Row(Modifier.fillMaxWidth().padding(top = 4.dp).height(4.dp)) {
            if (shown > 0f) Box(Modifier.weight(shown).height(4.dp).background(homeColor))
            if (shown < 1f) Box(Modifier.weight(1f - shown).height(4.dp).background(awayColor))
        }
    }
}
