/*
 * Draws one row of a lazy stats list and styles it by its place in the selection list. invoke
 * hands the list index to renderItem. Arity 0 expects PlayerStatsRowUiEntity items with
 * PlayerStatsScreenState, and any other arity expects TeamStatsRowUiEntity items with
 * TeamStatsScreenState. A mismatch makes the casts throw.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import checks.PlayerStatsScreenState
import app.checks.TeamStatsScreenState
import device.withSelection
import app.ui.border.Border
import app.ui.ranking.PlayerStatsRowUiEntity
import app.ui.ranking.TeamStatsRowUiEntity
import app.update.state.HomeScreenState
import ui.stats.StatsUiUtils

class SelectableItemsLambda(
    args: List<Any?>,
    s: HomeScreenState,
    selectedItems: List<Any?>,
    onSelectionToggle: (Any?) -> Unit,
    theme: Border,
    arity: Int,
) : @Composable LazyItemScope.(Int) -> Unit {
    // region stored fields
    @JvmField
    val selectedItems: List<Any?>
    @JvmField
    val items: List<Any?>
    @JvmField
    val state: HomeScreenState
    @JvmField
    val onSelect: (Any?) -> Unit
    @JvmField
    val theme: Border
    // endregion

    @JvmField
    val arity: Int

    init {
        this.arity = arity
        this.items = args
        this.state = s
        this.selectedItems = selectedItems
        this.onSelect = onSelectionToggle
        this.theme = theme
    }

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        val selectableModifier = Modifier
        when (this.arity) {
            0 -> {

                val targetItem = items.get(index) as PlayerStatsRowUiEntity
                // The two withSelection conditions are complementary, so exactly one is true. With
                // selectedItems [a, b] (lastIndex 1), a takes the first and b the second. An
                // unselected item gives -1 and takes the first. With an empty list, lastIndex is
                // -1, so every item takes the second.
                StatsUiUtils.ActionableEntityCard(
                    stats = targetItem,

                    isLoading = (state as PlayerStatsScreenState).isLoading,
                    modifier = selectableModifier
                        .withSelection(
                            selectedItems.indexOf(targetItem) != selectedItems.lastIndex,
                            BorderModifierLambda(theme, 2),
                        )
                        .withSelection(
                            selectedItems.indexOf(targetItem) == selectedItems.lastIndex,
                            StatsComposables.TableHeader,
                        ),
                    onClick = onSelect
                )
            }

            else -> {
                // Same rule as arity 0, with team entities, PlayerCard, border value 4 and
                // EmptyHeader for the last selected item.
                val targetItem = items.get(index) as TeamStatsRowUiEntity
                StatsUiUtils.PlayerCard(
                    team = targetItem,
                    isLoading = (state as TeamStatsScreenState).isLoading,
                    modifier = selectableModifier
                        .withSelection(
                            selectedItems.indexOf(targetItem) != selectedItems.lastIndex,
                            BorderModifierLambda(theme, 4),
                        )
                        .withSelection(
                            selectedItems.indexOf(targetItem) == selectedItems.lastIndex,
                            StatsComposables.EmptyHeader,
                        ),
                    onClick = onSelect
                )
            }
        }
    }

    /**
     * scope is passed on, but renderItem never reads it.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        renderItem(scope, index)
    }
}
