/*
 * Draws a circular progress ring inside a ConstraintLayout and, when the label flag is false,
 * centers a counter column over it. The ring's progress, colors, stroke width and cap come
 * straight from the parameters. The counter shows the current page, the total and the pageState
 * string as a caption.
 */
package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.device.MatchComponents
import app.match.ui2.MatchUi

/** Circular progress indicator with an optional "current/total" counter and label laid over it. */
@Composable
fun ConstraintLayoutScope.PageCounterContent(
    fontSize: Float,
    color: Color,
    fontWeight: Dp,
    textAlign: Color,
    fontStyle: StrokeCap,
    label: Boolean,
    pageState: String,
    currentPage: Int,
    pageCount: Int
) {
    // One reference for the ring and one for the counter column, which is centered on the ring.
    val (indicatorRef, counterRef) = createRefs()
    // Progress is read through a lambda at draw time; the ring is at least 100 dp square and is
    // linked to all four parent edges by the shared constrainAction.
    CircularProgressIndicator(
        progress = { fontSize },
        modifier = Modifier
            .sizeIn(minWidth = 100.dp, minHeight = 100.dp)
            .constrainAs(indicatorRef, WidgetCallbacks.constrainAction),
        color = color,
        strokeWidth = fontWeight,
        trackColor = textAlign,
        strokeCap = fontStyle
    )
    // When label is true only the ring is shown.
    if (!label) {
        // The column fills the available size inside 18 dp padding and centers its content both
        // ways, so the text sits over the ring.
        Column(
            modifier = Modifier
                .padding(18.dp)
                .fillMaxSize()
                .constrainAs(counterRef) { centerTo(indicatorRef) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // For currentPage 3 and pageCount 10 this row reads 3/10, with the 3 in the emphasized
            // counter style.
            Row {
                Text(
                    text = currentPage.toString(),
                    style = MatchUi.emphasize(MatchComponents.counterStyle(MaterialTheme.typography))
                )
                Text(
                    text = "/$pageCount",
                    style = MatchComponents.captionStyle(MaterialTheme.typography)
                )
            }
            // pageState is shown as is, below the counter, in caption style.
            Text(
                text = pageState,
                style = MatchComponents.captionStyle(MaterialTheme.typography)
            )
        }
    }
}
