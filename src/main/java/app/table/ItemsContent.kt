/*
 * Renders one placeholder row followed by a silver divider in a lazy list, picking the placeholder
 * by kind: GeometryUtils.Placeholder for 0, UiHelpers.PlaceholderRow for 1,
 * StatsUiUtils.DividerSection otherwise.
 */
package app.table

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.ContentModel
import app.geometry.GeometryUtils
import app.theme.ThemeColors
import app.ui.buttons.UiHelpers
import ui.stats.StatsUiUtils

class ItemsContent(private val kind: Int) {
    @Composable
    fun render(scope: LazyItemScope, index: Int) {
        when (this.kind) {
            0 -> {
                GeometryUtils.Placeholder()
                // Unlike IndexedItemsContent, the divider follows every row, including the last.
                ContentModel.Divider(color = ThemeColors.Silver)
            }
            1 -> {
                UiHelpers.PlaceholderRow()
                ContentModel.Divider(color = ThemeColors.Silver)
            }
            else -> {
                StatsUiUtils.DividerSection()
                ContentModel.Divider(color = ThemeColors.Silver)
            }
        }
    }

    /**
     * One shared instance per kind, 0 to 2.
     */
    companion object {
        @JvmField
        val FIRST = ItemsContent(0)

        @JvmField
        val SECOND = ItemsContent(1)

        @JvmField
        val THIRD = ItemsContent(2)
    }
}
