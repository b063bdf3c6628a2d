/*
 * Renders the legend section as a lazy-list item; all three kind branches call
 * SharedHelpers.LegendSection, so FIRST, SECOND and THIRD give identical output.
 */
package app.table

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.support.SharedHelpers

class ItemContent(private val kind: Int) {
    @Composable
    fun render(scope: LazyItemScope) {
        when (this.kind) {
            0 -> {
                SharedHelpers.LegendSection();
            }
            1 -> {
                SharedHelpers.LegendSection();
            }
            else -> {
                SharedHelpers.LegendSection();
            }
        }
    }

    /**
     * Shared instances for kinds 0 to 2.
     */
    companion object {
        @JvmField
        val FIRST = ItemContent(0)

        @JvmField
        val SECOND = ItemContent(1)

        @JvmField
        val THIRD = ItemContent(2)
    }
}
