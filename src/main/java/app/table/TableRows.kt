package app.table

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.standings.ui.ExtendedUiEntity
import app.standings.ui.FormUiEntity
import app.standings.ui.SummaryUiEntity
import app.nav.BlazeDeferredAction
import app.theme.ThemeColors
import com.drametor.spl.R
import components.TeamLogo
import matches.MatchResult

/**
 * The team rows of the table's three views, which [IndexedItemsContent] lists under
 * [StickyHeaderContent]'s header, in the same columns ([TableHeaders]), and the legend below them
 * ([ItemContent]). A row whose place is among the top places (promotion) or the bottom ones
 * (relegation, app.config3.RemoteConfig's counts) is marked at its start in that colour; a tap hands
 * the team's page URL to onSelect (app.nav.BlazeDeferredAction modes 7 to 9). The list draws the dividers between rows.
 */
internal object TableRows {
    private val promotion = Color(ThemeColors.Green.toULong())
    private val relegation = Color(ThemeColors.Red.toULong())

    /** The summary view's row: position, club, played, goal difference, points. */
    @Composable
    fun Summary(item: SummaryUiEntity, modifier: Modifier, top: Boolean, bottom: Boolean, onSelect: (String) -> Unit) =
        TeamRow(
            TableHeaders.summary, top, bottom, BlazeDeferredAction(onSelect, 9, item), modifier,
            listOf(text(item.position.toString()), club(item.crestUrl, item.name), text(item.played), text(item.goalsDifference), text(item.points)),
        )

    /** The extended view's row: position, the club's crest, then every count of its matches. */
    @Composable
    fun Extended(item: ExtendedUiEntity, modifier: Modifier, top: Boolean, bottom: Boolean, onSelect: (String) -> Unit) =
        TeamRow(
            TableHeaders.extended, top, bottom, BlazeDeferredAction(onSelect, 7, item), modifier,
            listOf(
                text(item.position.toString()), club(item.crestUrl, ""), text(item.played), text(item.won), text(item.drawn),
                text(item.lost), text(item.goalsFor), text(item.goalsAgainst), text(item.goalsDifference), text(item.points),
            ),
        )

    /** The form view's row: position, club, the last results (W, D, L) and the next rival's crest. */
    @Composable
    fun Form(item: FormUiEntity, modifier: Modifier, top: Boolean, bottom: Boolean, onSelect: (String) -> Unit) =
        TeamRow(
            TableHeaders.form, top, bottom, BlazeDeferredAction(onSelect, 8, item), modifier,
            listOf(
                text(item.position.toString()), club(item.crestUrl, item.name),
                { cell -> Text(item.form.map { stringResource(letterOf(it)) }.joinToString(" "), cell) },
                { cell -> if (item.nextRivalCrestUrl.isNotEmpty()) TeamLogo(item.nextRivalCrestUrl, 20, false, cell) },
            ),
        )

    /** What the row markers mean: the promotion places' colour and the relegation places'. */
    @Composable
    fun Legend() {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LegendEntry(promotion, R.string.table_legend_promotion)
            LegendEntry(relegation, R.string.table_legend_relegation)
        }
    }

    @Composable
    private fun LegendEntry(colour: Color, label: Int) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(12.dp).background(colour))
            Text(stringResource(label))
        }
    }

    @Composable
    private fun TeamRow(
        columns: List<Pair<Int, Dp?>>,
        top: Boolean,
        bottom: Boolean,
        onRowClick: BlazeDeferredAction,
        modifier: Modifier,
        cells: List<@Composable (Modifier) -> Unit>,
    ) {
        val marker = if (top) promotion else if (bottom) relegation else Color.Transparent
        Row(
            modifier.fillMaxWidth().clickable { onRowClick() }
                .drawBehind { drawRect(marker, size = Size(4.dp.toPx(), size.height)) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            columns.forEachIndexed { i, (_, width) -> cells[i](if (width == null) Modifier.weight(1f) else Modifier.width(width)) }
        }
    }

    private fun text(value: String): @Composable (Modifier) -> Unit = { cell -> Text(value, cell) }

    /** The club column: the crest and the name, each when there is one (the extended row has no name). */
    private fun club(crestUrl: String, name: String): @Composable (Modifier) -> Unit = { cell ->
        Row(cell, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (crestUrl.isNotEmpty()) TeamLogo(crestUrl, 20, false)
            if (name.isNotEmpty()) Text(name)
        }
    }

    private fun letterOf(result: MatchResult): Int = when (result) {
        MatchResult.Won -> R.string.table_col_won
        MatchResult.Drawn -> R.string.table_col_drawn
        MatchResult.Lost -> R.string.table_col_lost
    }
}
