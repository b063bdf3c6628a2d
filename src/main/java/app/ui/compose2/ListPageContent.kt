/*
 * Renders one slot of either a lazy list or a horizontal pager from a single class, reading the
 * untyped data, extra and onClick according to kind. invoke dispatches on kind to Item or Page and
 * casts the scope to match. Both then branch on kind again and cast data and extra to the concrete
 * types their content needs. Item draws match rows or fixture rows with an optional tickets
 * button, while Page maps one stats list through one of three row mappers for pages 0 to 2.
 * Callers must pass data, extra and scope types that agree with kind, because a mismatch fails
 * only at runtime.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import breakdownstats.StatsBreakdownPage
import com.drametor.spl.R
import components.CtaButton
import components.FixtureRow
import detailstats.StatsDetailPage
import fixtures.FixtureUiEntity
import app.home.widgets.LoadingState
import app.match.ui.MatchRowUiEntity
import matchrowview.MatchRow
import matchstatus.MatchStatus
import placeholder.PlaceholderType
import androidx.compose.ui.graphics.Color
import refresh.REFRESH
import semantics.labelled
import statscard.StatsCardState
import statscontext.StatsContext
import statsmapping.toBreakdownRow
import statsmapping.toDetailRow
import statsmapping.toSummaryRow
import statspager.StatsPagerState
import statstab.StatsTab
import strings.stringResourceOf
import summarystats.StatsSummaryPage
import theme.AppColors
import app.ui4.u1_2
import app.ui4.w1_2

/**
 * Content for lazy list items (kinds 0 and 2) and stats pager pages (kinds 1 and 3);
 * [kind] selects which content is drawn.
 */
class ListPageContent(
    private val kind: Int,
    private val data: Any?,
    private val extra: Any?,
    private val onClick: (Any?) -> Unit
) {

    /**
     * Fixes kind to 0, so the list is drawn as match rows and loadingState becomes extra; passing
     * a REFRESH state, for example, renders every row in its loading form.
     */
    constructor(
        dataList: ArrayList<MatchRowUiEntity>,
        loadingState: LoadingState,
        onMatchRowClick: (Any?) -> Unit
    ) : this(0, dataList, loadingState, onMatchRowClick)

    /**
     * Called once per slot by the list or pager. scope is typed Any so one instance can serve both
     * LazyItemScope and PagerScope callers, and the cast throws if the caller's scope does not
     * match kind. Any kind other than 0, 1 or 2 falls to the pager branch, just as 3 does.
     */
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> Item(scope as LazyItemScope, index)
            1 -> Page(scope as PagerScope, index)
            2 -> Item(scope as LazyItemScope, index)
            else -> Page(scope as PagerScope, index)
        }
    }

    /**
     * Kind 0 reads data as a list of MatchRowUiEntity. Every other kind that reaches here is
     * treated as a fixture list, with extra as the tickets callback.
     */
    @Composable
    private fun Item(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // An index outside data's bounds throws, so the item count given to the list must
                // not exceed the list size.
                val model = (data as List<*>)[index] as MatchRowUiEntity
                // loading is true only when extra is the REFRESH state, so any other loading state
                // draws the row normally. A click reports the row model, not its index.
                MatchRow(
                    matchRowUiEntity = model,
                    loading = (extra as LoadingState) is REFRESH,
                    onItemClick = { onClick(model) }
                )
            }
            else -> {
                val items = data as List<*>
                val item = items[index] as FixtureUiEntity
                // isLast drives both the rounded bottom and the divider; in a three-item list,
                // only index 2 gets the rounded shape and no divider.
                val isLast = index == items.lastIndex
                // Here extra is the tickets handler, and it is invoked with the fixture's ticket
                // URL when the button is pressed.
                val onTicketsClick = extra as (String) -> Unit
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            androidx.compose.ui.graphics.Color.White,
                            // Only the last item rounds its bottom corners
                            when (isLast) {
                                true -> RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
                                false -> RectangleShape
                            }
                        )
                ) {
                    FixtureRow(item, onClick = { onClick(item) })
                    // The tickets button appears only for upcoming fixtures that also have a
                    // non-null ticketUrl. Copying it to a local keeps the null check valid inside
                    // the click lambda.
                    if (item.status == MatchStatus.Upcoming) {
                        val ticketUrl = item.ticketUrl
                        if (ticketUrl != null) {
                            CtaButton(
                                text = LoadingState.textOf(stringResourceOf(R.string.tickets)),
                                modifier = labelled(R.string.btn_tickets_cta_matches, Modifier.fillMaxWidth()),
                                enabled = true,
                                shape = RoundedCornerShape(8.dp),
                                backgroundColor = AppColors.ctaButton,
                                endIcon = R.drawable.ic_arrow_right,
                                onClick = { onTicketsClick(ticketUrl) }
                            )
                        }
                    }
                    // The divider separates consecutive items, so it is skipped after the last
                    // one, whose rounded bottom closes the group.
                    if (!isLast) {
                        HorizontalDivider(Modifier.fillMaxWidth(), 0.5.dp, AppColors.divider)
                    }
                }
            }
        }
    }

    /**
     * Kind 1 reads data as StatsPagerState, and any other kind reads StatsCardState and wraps each
     * page in a padded rounded card. In both, pages 0, 1 and 2 map the same stats list with the
     * summary, detail and breakdown mappers, each taking the StatsContext from extra.
     */
    @Composable
    private fun Page(scope: PagerScope, page: Int) {
        when (kind) {
            1 -> {
                val summaryTab = StatsTab.Summary
                if (page == 0) {
                    val state = data as StatsPagerState
                    val context = extra as StatsContext
                    // Rows are rebuilt from state.stats each time this page recomposes, with the
                    // same context passed to every mapping call.
                    val rows = state.stats.map { toSummaryRow(it, context) }
                    StatsSummaryPage(
                        isLoading = state.isLoading,
                        homeColor = state.homeColor,
                        awayColor = state.awayColor,
                        rows = rows,
                        onItemClick = { onClick(it) }
                    )
                } else if (page == 1) {
                    val state = data as StatsPagerState
                    val context = extra as StatsContext
                    val rows = state.stats.map { toDetailRow(it, context) }
                    StatsDetailPage(
                        isLoading = state.isLoading,
                        homeColor = state.homeColor,
                        awayColor = state.awayColor,
                        rows = rows,
                        onItemClick = { onClick(it) }
                    )
                } else if (page == 2) {
                    val state = data as StatsPagerState
                    val context = extra as StatsContext
                    val rows = state.stats.map { toBreakdownRow(it, context) }
                    StatsBreakdownPage(
                        isLoading = state.isLoading,
                        homeColor = state.homeColor,
                        awayColor = state.awayColor,
                        rows = rows,
                        onItemClick = { onClick(it) }
                    )
                } else {
                    // A page index past 2 shows an unknown placeholder instead of throwing, so a
                    // pager count above three still renders.
                    LoadingState.Placeholder(PlaceholderType.Unknown)
                }
            }
            else -> {
                // Cast once, outside the page branches, because all three card pages read the same
                // state and stats.
                val state = data as StatsCardState
                val stats = state.stats
                val summaryTab = StatsTab.Summary
                if (page == 0) {
                    val context = extra as StatsContext
                    val rows = stats.map { toSummaryRow(it, context) }
                    // Padding is applied first so the background and clip cover only the inset
                    // area. Clipping with the same 8 dp shape keeps the page content inside the
                    // rounded corners. The background colour is read from the composition at this
                    // point.
                    val cardModifier = Modifier
                        .padding(horizontal = 8.dp)
                        .background((w1_2.a.current as u1_2).b, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                    StatsSummaryPage(
                        modifier = cardModifier,
                        isLoading = state.isLoading,
                        homeColor = state.homeColor,
                        awayColor = state.awayColor,
                        rows = rows,
                        onItemClick = { onClick(it) }
                    )
                } else if (page == 1) {
                    val context = extra as StatsContext
                    val rows = stats.map { toDetailRow(it, context) }
                    val cardModifier = Modifier
                        .padding(horizontal = 8.dp)
                        .background((w1_2.a.current as u1_2).b, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                    StatsDetailPage(
                        modifier = cardModifier,
                        isLoading = state.isLoading,
                        homeColor = state.homeColor,
                        awayColor = state.awayColor,
                        rows = rows,
                        onItemClick = { onClick(it) }
                    )
                } else if (page == 2) {
                    val context = extra as StatsContext
                    val rows = stats.map { toBreakdownRow(it, context) }
                    val cardModifier = Modifier
                        .padding(horizontal = 8.dp)
                        .background((w1_2.a.current as u1_2).b, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                    StatsBreakdownPage(
                        modifier = cardModifier,
                        isLoading = state.isLoading,
                        homeColor = state.homeColor,
                        awayColor = state.awayColor,
                        rows = rows,
                        onItemClick = { onClick(it) }
                    )
                } else {
                    // As in the pager branch, a page beyond the third falls back to the unknown
                    // placeholder.
                    LoadingState.Placeholder(PlaceholderType.Unknown)
                }
            }
        }
    }
}
