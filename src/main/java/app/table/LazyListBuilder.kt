/*
 * Builds the list body in a fixed order: a leading StickyHeaderContent item, then either
 * placeholder rows or item rows, then a sticky footer. The variant picks the transition style's
 * placeholders and footer. The same variant number is also passed into StickyHeaderContent and
 * IndexedItemsContent.
 */
package app.table

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Builds the body of a LazyColumn: a header item, then 18 placeholder rows while [empty] is set
 * or one row per entry of [items], then a closing sticky header. [variant] picks which screen's
 * composables are used.
 */
class LazyListBuilder(
    private val empty: Boolean,
    private val items: List<Any>,
    private val startIndex: Int,
    private val endIndex: Int,
    private val itemContent: Function1<Any, Unit>,
    private val variant: Int,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) = build(scope)

    @OptIn(ExperimentalFoundationApi::class)
    fun build(scope: LazyListScope) {
        // Any variant other than 0 or 1 uses the ShakeBounce branch.
        when (variant) {
            0 -> {
                scope.item(content = StickyHeaderContent(0, empty))
                // When empty is set, items is ignored and exactly 18 placeholders appear;
                // otherwise the count is items.size, so an empty items list with empty false gives
                // no rows between header and footer.
                if (empty) scope.items(18, itemContent = EnterExitTransitions.placeholderItem)
                else scope.items(items.size, itemContent = IndexedItemsContent(startIndex, endIndex, 0, items, itemContent))
                scope.stickyHeader(content = EnterExitTransitions.footer)
            }
            1 -> {
                scope.item(content = StickyHeaderContent(1, empty))
                if (empty) scope.items(18, itemContent = FadeSlideScaleTransitions.placeholderItem)
                else scope.items(items.size, itemContent = IndexedItemsContent(startIndex, endIndex, 1, items, itemContent))
                scope.stickyHeader(content = FadeSlideScaleTransitions.footer)
            }
            else -> {
                scope.item(content = StickyHeaderContent(2, empty))
                if (empty) scope.items(18, itemContent = ShakeBounceTransitions.placeholderItem)
                else scope.items(items.size, itemContent = IndexedItemsContent(startIndex, endIndex, 2, items, itemContent))
                scope.stickyHeader(content = ShakeBounceTransitions.footer)
            }
        }
    }
}
