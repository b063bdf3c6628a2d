/*
 * Draws lazy-list rows, pager pages and a navigation destination through one four-argument
 * function object, whose variant is set at construction. That variant decides how the untyped
 * state and callback are cast. invoke routes by variant: 0 shows a back-stack entry, 2 and 4 go to
 * renderPage, and 1, 3, 5 and any other value go to renderItem. state and callback are shared by
 * every call and cast anew each time, so a variant given state of the wrong type throws
 * ClassCastException. Branches that choose between alternatives or remember values wrap that work
 * in a keyed group, opened and closed on the composer.
 */
package app.ui.bindings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.actions.ItemAction
import app.articles.FeaturedArticleCard
import app.catalog.model.ArticleEntity
import app.catalog.model.ContentEntity
import app.checks.CallbackWrapper
import app.flow.ArticleClickAction
import app.flow.ArticlesListState
import app.checks.StatsHubFilteringState
import app.navigation.DestinationContent
import app.repository.FilterItem
import app.state.CommentaryListState
import app.garremex.CommentaryTabState
import app.update.state.HomeScreenState
import app.garremex.RelatedContentTabState
import commentary.CommentaryEvent
import lib.compose.tabs.CommentaryTabContent
import lib.compose.tabs.TabListContent
import ui.composable.PaginatedArticleList
import ui.composable.RenderCommentaryListItem
import ui.composable.TabContent
import ui.composable.filters.StatsHubFilterItem
import ui.pages.TablePage
import ui.share.screen.ItemListWidget
import ui.share.screen.SummaryWidget
import ui.webview.screen.ArticleCard

/**
 * state, variant and callback are fixed for the object's life, and the concrete types they must
 * hold depend on variant; for example, variant 1 needs an ArticlesListState as state and an
 * (ArticleEntity) -> Unit as callback.
 */
class ListItemRenderer(private val state: Any?, private val variant: Int, private val callback: Any?) :
    (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * Draws the row at index for variants 1, 3, 5 and any other value that reaches it, and flags
     * carries the caller's change bits that decide whether the row may be skipped. index must lie
     * within the backing list, because every branch indexes it directly and an out-of-range value
     * throws.
     */
    fun renderItem(items: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        val empty = Composer.Empty
        when (variant) {
            1 -> {
                // skip when the index is unchanged and the composer allows skipping
                val dirty = if ((flags and 0x70) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
                // With flags 128 and an unchanged index, dirty becomes 144 and the masked test
                // matches, so a skipping composer keeps the old row. A changed index sets 32
                // instead of 16, giving 160, which masks to 128, so the row is drawn again. If the
                // caller already set any bit in 0x70, flags is used unchanged.
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    // Returning right after skipToGroupEnd keeps any content call from running
                    // inside the group that was just skipped.
                    composer.skipToGroupEnd()
                    return
                }
                // The same callback is wrapped in ArticleClickAction for both card kinds; only the
                // trailing number differs, 0 for featured and 1 for plain cards.
                val article = (state as ArticlesListState).articles[index]
                // every fourth article is shown as a featured card
                if (index % 4 == 0) {
                    // The two card kinds sit under different group keys, so the composer keeps
                    // them apart: indexes 0, 4 and 8 use the featured group, and indexes 1 to 3
                    // use the plain one.
                    composer.startReplaceableGroup(1169764379)
                    FeaturedArticleCard(
                        article,
                        ArticleClickAction(callback as (ArticleEntity) -> Unit, article, 0),
                        null,
                        composer,
                        8,
                        4
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1169764609)
                    ArticleCard(
                        article,
                        ArticleClickAction(callback as (ArticleEntity) -> Unit, article, 1),
                        null,
                        composer,
                        8,
                        4
                    )
                    composer.endReplaceableGroup()
                }
            }
            3 -> {
                val dirty = if ((flags and 0x70) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Variant 3 takes the commentary events as state and a CommentaryListState as
                // callback, so both are cast here.
                val events = state as List<CommentaryEvent>
                val event = events[index]
                // With five events and no page being loaded, index 4 gives isLast true; while
                // isLoadingMore is set, no row counts as last.
                val isLast = events.lastIndex == index && !(callback as CommentaryListState).isLoadingMore
                val listState = callback as CommentaryListState
                val collapsed = listState.isCollapsed
                // A collapsed list always passes false for expanded, so isExpanded only matters
                // when isCollapsed is false.
                RenderCommentaryListItem(
                    event,
                    isLast,
                    collapsed,
                    if (collapsed) false else listState.isExpanded,
                    composer,
                    0
                )
            }
            5 -> {
                val dirty = if ((flags and 0x70) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Variant 5 reads the item at index from RelatedContentTabState and draws it
                // compact or not according to isCompact.
                val tabState = state as RelatedContentTabState
                val compact = tabState.isCompact
                val content = tabState.items[index]
                composer.startReplaceableGroup(-1440841659)
                val onSelect = callback as (ContentEntity) -> Unit
                // remember the wrapped callback until the callback changes
                val invalid = composer.changed(onSelect)
                // rememberedValue returns Composer.Empty the first time this group is composed,
                // which forces the wrapper to be built and stored once; later passes reuse the
                // stored CallbackWrapper, so TabContent gets the same instance.
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = CallbackWrapper(27, onSelect)
                    composer.updateRememberedValue(remembered)
                }
                val onItemClick = remembered as Function1<*, *>
                composer.endReplaceableGroup()
                TabContent(compact, content, onItemClick, composer, 64)
            }
            else -> {
                val dirty = if ((flags and 0x70) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The default branch draws one entry from StatsHubFilteringState.filters at index.
                val filter = (state as StatsHubFilteringState).filters[index]
                composer.startReplaceableGroup(-2114023242)
                val onSelect = callback as (FilterItem) -> Unit
                // remember the click action until the callback or the filter changes
                val invalid = composer.changed(onSelect) or composer.changed(filter)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = ItemAction(onSelect, 5, filter)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.endReplaceableGroup()
                StatsHubFilterItem(filter, onClick, composer, 0)
            }
        }
    }

    /**
     * Draws pager page number page for variants 2 and 4. Variant 2 maps pages 0 to 4 onto parts of
     * HomeScreenState, and any other variant maps pages 0 and 1 onto CommentaryTabState. An
     * unknown page number still opens and closes an empty group of its own, so it renders nothing.
     */
    fun renderPage(pager: PagerScope, page: Int, composer: Composer) {
        when (variant) {
            2 -> {
                when (page) {
                    0 -> {
                        composer.startReplaceableGroup(-1484004904)
                        PaginatedArticleList((state as HomeScreenState).articles, callback as Function1<*, *>, composer, 8)
                        composer.endReplaceableGroup()
                    }
                    1 -> {
                        composer.startReplaceableGroup(-1484004728)
                        ItemListWidget((state as HomeScreenState).items, callback as Function1<*, *>, composer, 8)
                        composer.endReplaceableGroup()
                    }
                    2 -> {
                        composer.startReplaceableGroup(-1484004551)
                        // The summary page takes no callback, while every other home page receives
                        // the same shared callback.
                        SummaryWidget((state as HomeScreenState).summary, composer, 8)
                        composer.endReplaceableGroup()
                    }
                    3 -> {
                        composer.startReplaceableGroup(-1484004460)
                        TabListContent((state as HomeScreenState).tabs, callback as Function1<*, *>, composer, 8)
                        composer.endReplaceableGroup()
                    }
                    4 -> {
                        composer.startReplaceableGroup(-1484004343)
                        TablePage((state as HomeScreenState).table, callback as Function1<*, *>, composer, 8)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        composer.startReplaceableGroup(-1484004210)
                        composer.endReplaceableGroup()
                    }
                }
            }
            else -> {
                // Pages 0 and 1 share the error and loading flags of CommentaryTabState and differ
                // only in the content they pass: data for page 0 and extraData for page 1.
                when (page) {
                    0 -> {
                        composer.startReplaceableGroup(1767448499)
                        val tabState = state as CommentaryTabState
                        val error = tabState.error
                        val data = tabState.data
                        val isLoading = tabState.isLoading
                        CommentaryTabContent(512, composer, data, error, callback as Function1<*, *>, isLoading)
                        composer.endReplaceableGroup()
                    }
                    1 -> {
                        composer.startReplaceableGroup(1767448772)
                        val tabState = state as CommentaryTabState
                        val error = tabState.error
                        val extraData = tabState.extraData
                        val isLoading = tabState.isLoading
                        CommentaryTabContent(512, composer, extraData, error, callback as Function1<*, *>, isLoading)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        composer.startReplaceableGroup(1767448960)
                        composer.endReplaceableGroup()
                    }
                }
            }
        }
    }

    /**
     * Unpacks the four untyped arguments by variant. For list and pager variants, the second
     * argument is the index or page, given as any Number and narrowed with toInt. The fourth
     * argument carries change flags, which the pager variants ignore.
     */
    override fun invoke(receiver: Any?, index: Any?, composer: Any?, changed: Any?) {
        when (variant) {
            0 -> {
                val scope = receiver as AnimatedContentScope
                val entry = index as NavBackStackEntry
                val currentComposer = composer as Composer
                // For variant 0 the second argument is the back-stack entry to show, and callback
                // is a State whose value is the current list of visible entries.
                val visibleEntries = (callback as State<List<NavBackStackEntry>>).value
                // the last visible entry equal to the one being shown
                val currentEntry = visibleEntries.lastOrNull { entry == it }
                // When no visible entry equals the given one, lastOrNull yields null and the safe
                // call draws nothing. Otherwise the matching entry provides its owners around
                // DestinationContent, and the SaveableStateHolder taken from state holds the saved
                // state for that entry.
                currentEntry?.LocalOwnersProvider(
                    state as SaveableStateHolder,
                    composableLambda(currentComposer, -1425390790, true, DestinationContent(currentEntry, 11, scope)),
                    currentComposer,
                    456
                )
            }
            // Variants 1, 3 and 5, and every value other than 0, 2 and 4, reach renderItem, which
            // picks the row type by variant once more.
            1 -> renderItem(receiver as LazyItemScope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt())
            2 -> renderPage(receiver as PagerScope, (index as Number).toInt(), composer as Composer)
            3 -> renderItem(receiver as LazyItemScope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt())
            4 -> renderPage(receiver as PagerScope, (index as Number).toInt(), composer as Composer)
            5 -> renderItem(receiver as LazyItemScope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt())
            else -> renderItem(receiver as LazyItemScope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt())
        }
    }
}
