/*
 * Renders one of several list-row shapes or transforms a Modifier, depending on an integer mode
 * fixed at construction. The receiver and data are untyped and are cast to what the mode expects.
 * Mode 0 returns a Modifier, and every other mode emits UI and returns Unit. Modes 3 and up, and
 * any negative mode, are row layouts handled by a second switch.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.commentary.CommentaryItem
import app.commentary.CommentaryItemBody
import app.compose.modifier.loadingPlaceholder
import app.theme.DividerColor
import app.ui.list.ListItemEntity
import app.ui.list.ListItemRow
import app.ui.ranking.PlayerRankingRowUiEntity
import app.ui.ranking.PlayerStatsRowUiEntity
import app.ui.ranking.TeamStatsRowUiEntity
import app.ui.ranking.renderOverviewRow
import app.ui.ranking.renderStatsRow
import app.ui.ranking.renderTeamRow

/**
 * If the mode does not match the runtime types of data or receiver, a ClassCastException is thrown
 * when the lambda is invoked, not when it is constructed.
 */
internal class RankingRowContent(
    private val data: Any?,
    private val selected: Boolean,
    private val mode: Int
) : @Composable (Any?) -> Any {

    /**
     * Builds the mode-0 instance. The factory is stored as data, and the resulting lambda must be
     * invoked with a Modifier receiver.
     */
    constructor(selected: Boolean, modifierFactory: @Composable Modifier.() -> Modifier) :
        this(modifierFactory, selected, 0)

    @Composable
    override fun invoke(receiver: Any?): Any {
        return when (mode) {
            0 -> {
                val modifier = receiver as Modifier
                @Suppress("UNCHECKED_CAST")
                val factory = data as @Composable Modifier.() -> Modifier
                // When selected, the factory's result on an empty Modifier is chained after the
                // receiver. Otherwise the receiver comes back unchanged.
                if (selected) modifier.then(Modifier.factory()) else modifier
            }
            1 -> {
                // This cast only checks the receiver's type, and the Text and Spacer are emitted
                // into the caller's column. The selected flag is passed to the title's loading
                // placeholder.
                receiver as ColumnScope
                val item = data as CommentaryItem
                Text(
                    text = item.title,
                    modifier = Modifier.loadingPlaceholder(selected, Color.Transparent),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))
                CommentaryItemBody(item)
                Unit
            }
            2 -> {
                receiver as LazyItemScope
                val entry = data as ListItemEntity
                // Clipping to 10 percent rounded corners before painting the white background
                // makes the background follow the rounded outline. A 0.5dp divider sits above the
                // padded row.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10))
                        .background(Color.White, RectangleShape)
                ) {
                    Divider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp, color = DividerColor)
                    ListItemRow(entry, selected, Modifier.padding(horizontal = 8.dp))
                }
                Unit
            }
            else -> {
                // Negative modes also reach this branch, and the inner switch renders them as team
                // rows.
                renderRankingRow(receiver as RowScope)
                Unit
            }
        }
    }

    @Composable
    private fun renderRankingRow(row: RowScope) {
        when (mode) {
            3 -> {
                with(row) {
                    // weight(1f) is only available inside RowScope, which is why the call is
                    // wrapped in a with block.
                    renderOverviewRow(data as PlayerRankingRowUiEntity, selected, Modifier.weight(1.0f))
                }
            }
            4 -> {
                row.renderStatsRow(data as PlayerStatsRowUiEntity, selected)
            }
            else -> {
                row.renderTeamRow(data as TeamStatsRowUiEntity, selected)
            }
        }
    }
}
