/*
 * Renders one row of a lazy standings list, picking the entity type and row composable by kind:
 * ExtendedUiEntity with SharedHelpers.StandingsRow for 0, FormUiEntity with
 * StatsUiUtils.RankingEntityCard for 1, and SummaryUiEntity with ObjectHelpers.StandingsRow for
 * any other value. Each branch casts the element at index, derives two position-range flags from
 * lastIndex and trailingCount, and passes them with onSelect to the row. It then draws a silver
 * divider unless the row is the last one.
 */
package app.table

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checks.ObjectHelpers
import app.compose.ContentModel
import app.standings.ui.ExtendedUiEntity
import app.standings.ui.FormUiEntity
import app.standings.ui.SummaryUiEntity
import app.support.SharedHelpers
import app.theme.ThemeColors
import ui.stats.StatsUiUtils

/**
 * lastIndex and trailingCount are compared against each entity's own position field, not against
 * the list index; items must hold only the entity type that kind selects.
 */
class IndexedItemsContent(
    private val lastIndex: Int,
    private val trailingCount: Int,
    private val kind: Int,
    private final val items: List<Any?>,
    private final val onSelect: Function1<String, Unit>
) {
    // Rows are highlighted when their position is within the first lastIndex places
    // or within the last trailingCount places of the list.
    @Composable
    fun render(scope: LazyItemScope, index: Int) {
        // kind is fixed at construction, so every call on one instance renders the same entity
        // type.
        when (this.kind) {
            0 -> {
                // The as cast throws if the element is null or of another type.
                val item: ExtendedUiEntity = items.get(index) as ExtendedUiEntity;
                val isLast: Boolean = index == ObjectHelpers.lastIndexOfList(this.items);
                // The third argument is true for positions 0 through lastIndex inclusive; the
                // fourth covers the last trailingCount positions counted from 1, e.g. 20 items and
                // trailingCount 3 give positions 18 to 20.
                SharedHelpers.StandingsRow(
                    item,
                    Modifier,
                    item.position >= 0 && item.position <= this.lastIndex,
                    this.items.size - this.trailingCount + 1 <= item.position && item.position <= this.items.size,
                    isLast,
                    this.onSelect
                );
                // Dividers go only between rows, so the final row has none below it.
                if (!isLast) {
                    ContentModel.Divider(color = ThemeColors.Silver);
                }
            }
            1 -> {
                val item: FormUiEntity = this.items.get(index) as FormUiEntity;
                val isLast: Boolean = index == ObjectHelpers.lastIndexOfList(this.items);
                StatsUiUtils.RankingEntityCard(
                    item,
                    Modifier,
                    item.position >= 0 && item.position <= this.lastIndex,
                    this.items.size - this.trailingCount + 1 <= item.position && item.position <= this.items.size,
                    isLast,
                    this.onSelect
                );
                if (!isLast) {
                    ContentModel.Divider(color = ThemeColors.Silver);
                }
            }
            else -> {
                val item: SummaryUiEntity = this.items.get(index) as SummaryUiEntity;
                val isLast: Boolean = index == ObjectHelpers.lastIndexOfList(this.items);
                ObjectHelpers.StandingsRow(
                    item,
                    Modifier,
                    item.position >= 0 && item.position <= this.lastIndex,
                    this.items.size - this.trailingCount + 1 <= item.position && item.position <= this.items.size,
                    isLast,
                    this.onSelect
                );
                if (!isLast) {
                    ContentModel.Divider(color = ThemeColors.Silver);
                }
            }
        }
    }
}
