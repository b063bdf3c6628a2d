package app.table

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.device.shimmerPlaceholder
import app.support.SharedHelpers
import app.ui.buttons.UiHelpers
import com.drametor.spl.R

/**
 * The column headers of the table's three views, which [StickyHeaderContent] shows above the rows:
 * the summary (position, club, played, goal difference, points), the extended table (with won,
 * drawn, lost, goals for and against) and the form view (the last results and the next rival).
 * While the table loads, each view's header shows its columns as shimmering placeholders.
 */
internal object TableHeaders {
    /** The club column; null width: it takes the width the others leave. */
    private val club = R.string.table_col_club to null

    val summary: List<Pair<Int, Dp?>> = listOf(
        R.string.table_col_position to 32.dp, club, R.string.table_col_played to 32.dp,
        R.string.table_col_goal_difference to 40.dp, R.string.table_col_points to 40.dp,
    )

    val extended: List<Pair<Int, Dp?>> = listOf(
        R.string.table_col_position to 32.dp, club, R.string.table_col_played to 28.dp, R.string.table_col_won to 28.dp,
        R.string.table_col_drawn to 28.dp, R.string.table_col_lost to 28.dp, R.string.table_col_goals_for to 28.dp,
        R.string.table_col_goals_against to 28.dp, R.string.table_col_goal_difference to 28.dp, R.string.table_col_points to 28.dp,
    )

    val form: List<Pair<Int, Dp?>> = listOf(
        R.string.table_col_position to 32.dp, club, R.string.table_col_form to 110.dp, R.string.table_col_next to 32.dp,
    )

    /** The titles of [columns] in one row, each in its column's width. */
    @Composable
    fun Titles(columns: List<Pair<Int, Dp?>>) {
        HeaderRow(columns) { modifier, title -> Text(stringResource(title), modifier) }
    }

    /** [columns] as shimmering placeholders, while the table loads. */
    @Composable
    fun Placeholders(columns: List<Pair<Int, Dp?>>) {
        HeaderRow(columns) { modifier, _ -> Box(modifier.height(16.dp).shimmerPlaceholder(true, Color.Transparent)) }
    }

    @Composable
    private fun HeaderRow(columns: List<Pair<Int, Dp?>>, cell: @Composable RowScope.(Modifier, Int) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((title, width) in columns) cell(if (width == null) Modifier.weight(1f) else Modifier.width(width), title)
        }
    }
}

/** The summary view's header ([StickyHeaderContent] kind 2). */
@Composable
fun UiHelpers.Companion.TableHeaderRow() = TableHeaders.Titles(TableHeaders.summary)

/** The form view's header while the table loads ([StickyHeaderContent] kind 1). */
@Composable
fun SharedHelpers.EmptyStateContent() = TableHeaders.Placeholders(TableHeaders.form)
