/*
 * Packs several callbacks into one Function1 whose behaviour is fixed by kind, with screen,
 * original and state holding different types for each kind. Kind 1 draws a list of items with a
 * current one last, kind 2 attaches a description and click action to a k2.v_2, and kind 3 returns
 * an updated copy of a view model's WebViewState. Every other kind goes to the typed invoke
 * overload. That overload emits the match stats entries for kind 4, or a filtering list with one
 * entry per state item for any other kind.
 */
package app.screen

import app.checks.FilteringItemContent
import app.checks.StatsHubFilteringListState
import app.event.WebViewState
import app.garremex.ButtonStyles
import app.garremex.MatchStatsItem2
import app.more.LambdaDispatcher
import app.ui4.ActionLambda
import app.ui4.ContentLambda
import com.drametor.spl.common.base.screen.WebViewViewModel
import app.lambda.a0_2
import ui.matchstats.MatchStatsUiEntity
import ui.matchstats.StatsTeamUiEntity
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.background

class ScreenContentLambda : Function1<Any?, Any?> {
    /**
     * Fixed at construction; picks the branch of both invoke methods, and so the cast each other
     * field must pass.
     */
    val kind: Int
    val original: Any?
    val shouldRefresh: Boolean
    val screen: Any?
    val state: Any?

    constructor(model: WebViewViewModel, flag: Boolean, s: String, s4: String) {
        // Kind 3: s and s4 become screen and state, which are later written into the copied
        // WebViewState.
        kind = 3
        original = model
        shouldRefresh = flag
        screen = s
        state = s4
    }

    /**
     * The only constructor taking any kind, so kind 1 and the filtering-list kinds come from here;
     * field types must match the branch the kind selects, or the casts in invoke throw
     * ClassCastException.
     */
    constructor(screen: Any?, original: Any?, shouldRefresh: Boolean, state: Any?, kind: Int) {
        this.kind = kind
        this.screen = screen
        this.original = original
        this.shouldRefresh = shouldRefresh
        this.state = state
    }

    constructor(screen: MatchStatsUiEntity, homeTeam: StatsTeamUiEntity, awayTeam: StatsTeamUiEntity, shouldRefresh: Boolean) {
        // Home team goes in original and away team in state, matching where the stats branch casts
        // them back.
        kind = 4
        this.screen = screen
        original = homeTeam
        state = awayTeam
        this.shouldRefresh = shouldRefresh
    }

    constructor(shouldRefresh: Boolean, screen: String, original: String, state: p0.c_2) {
        // state is cast to Function0<Unit> when invoked, so the value given here must implement it
        // too.
        kind = 2
        this.shouldRefresh = shouldRefresh
        this.screen = screen
        this.original = original
        this.state = state
    }

    fun invoke(lazyListScope: a0_2) {
        when (kind) {
            4 -> {
                val matchStats = screen as MatchStatsUiEntity
                val empty = MatchStatsUiEntity.empty
                // When the stats equal MatchStatsUiEntity.empty, two extra entries, headingStyle
                // then subheadingStyle, come before the header.
                if (matchStats == empty) {
                    a0_2.b(lazyListScope, ButtonStyles.headingStyle)
                    a0_2.b(lazyListScope, ButtonStyles.subheadingStyle)
                }
                val homeTeam = original as StatsTeamUiEntity
                val awayTeam = state as StatsTeamUiEntity
                val header = ContentLambda(homeTeam, awayTeam, shouldRefresh)
                a0_2.b(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(-922590121, true, header))
                // Rows and footer get this combined flag, while the header gets plain
                // shouldRefresh; shouldRefresh false with empty stats gives the header false but
                // every row true.
                val refreshOrEmpty = shouldRefresh || matchStats == empty
                // This one modifier, a white rectangle with 8 dp horizontal and 16 dp vertical
                // padding, is shared by all eleven rows.
                val modifier = androidx.compose.ui.Modifier.background(androidx.compose.ui.graphics.Color.White, androidx.compose.ui.graphics.RectangleShape).padding(horizontal = Dp(8f), vertical = Dp(16f))
                // Each stats row is picked by the item index passed last.
                val item4 = MatchStatsItem2(matchStats, homeTeam, awayTeam, modifier, refreshOrEmpty, 4)
                // Rows are emitted as 4 through 10, then 0 through 3, so row 4 directly follows
                // the header.
                a0_2.b(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(1294227640, true, item4))
                val item5 = MatchStatsItem2(matchStats, homeTeam, awayTeam, modifier, refreshOrEmpty, 5)
                a0_2.b(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(967799919, true, item5))
                val item6 = MatchStatsItem2(matchStats, homeTeam, awayTeam, modifier, refreshOrEmpty, 6)
                a0_2.b(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(6174704, true, item6))
                val item7 = MatchStatsItem2(matchStats, homeTeam, awayTeam, modifier, refreshOrEmpty, 7)
                a0_2.b(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(-955450511, true, item7))
                val item8 = MatchStatsItem2(matchStats, homeTeam, awayTeam, modifier, refreshOrEmpty, 8)
                a0_2.b(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(-1917075726, true, item8))
                val item9 = MatchStatsItem2(matchStats, homeTeam, awayTeam, modifier, refreshOrEmpty, 9)
                a0_2.b(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(1416266355, true, item9))
                val item10 = MatchStatsItem2(matchStats, homeTeam, awayTeam, modifier, refreshOrEmpty, 10)
                a0_2.b(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(454641140, true, item10))
                val item0 = MatchStatsItem2(matchStats, homeTeam, awayTeam, modifier, refreshOrEmpty, 0)
                a0_2.b(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(-506984075, true, item0))
                val item1 = MatchStatsItem2(matchStats, homeTeam, awayTeam, modifier, refreshOrEmpty, 1)
                a0_2.b(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(-1468609290, true, item1))
                val item2 = MatchStatsItem2(matchStats, homeTeam, awayTeam, modifier, refreshOrEmpty, 2)
                a0_2.b(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(1864732791, true, item2))
                val item3 = MatchStatsItem2(matchStats, homeTeam, awayTeam, modifier, refreshOrEmpty, 3)
                a0_2.b(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(-1368485711, true, item3))
                val footer = ScreenLambda(matchStats, homeTeam, awayTeam, refreshOrEmpty)
                a0_2.b(lazyListScope, androidx.compose.runtime.internal.composableLambdaInstance(1964856370, true, footer))
                // These trailing two are added whether or not the stats are empty, unlike the
                // leading pair.
                a0_2.b(lazyListScope, ButtonStyles.bodyStyle)
                a0_2.b(lazyListScope, ButtonStyles.captionStyle)
            }
            else -> {
                // Every kind not handled above ends up here, so screen must be a
                // StatsHubFilteringListState, original a one-argument function and state an
                // androidx.navigation.NavHostController.
                val listState = screen as StatsHubFilteringListState
                // The entry count is read from items when this runs; LambdaDispatcher with 6 gives
                // the key, and FilteringItemContent gives the content for each index.
                val size = listState.items.size
                val key = LambdaDispatcher(listState, 6)
                @Suppress("UNCHECKED_CAST")
                val content = FilteringItemContent(
                    listState,
                    original as Function1<Any?, Any?>,
                    shouldRefresh,
                    state as androidx.navigation.NavHostController
                )
                a0_2.a(lazyListScope, size, key, androidx.compose.runtime.internal.composableLambdaInstance(-1213398554, true, content), 4)
            }
        }
    }

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            1 -> {
                val drawScope = p0 as e2.y0_2
                // Kind 1 skips current in the loop and draws it after the rest: with [a, b, c] and
                // current b the order is a, c, b, and a null current draws just the list.
                val current = original as l0.z_2?
                for (item in screen as List<*>) {
                    val animation = item as l0.z_2
                    if (animation !== current) {
                        animation.b(drawScope)
                    }
                }
                current?.b(drawScope)
                // Reading the value subscribes to its changes.
                (state as z0.h1_2).value
                Unit
            }
            2 -> {
                val row = p0 as k2.v_2
                // true takes screen, false takes original.
                val description = if (shouldRefresh) screen as String else original as String
                val descriptionKey = k2.q_2.c
                descriptionKey.a(row, description)
                k2.s_2.d(row, 6)
                @Suppress("UNCHECKED_CAST")
                val onClick = ActionLambda(state as Function0<Unit>, 0)
                val actionKey = k2.h_2.b
                val action = k2.a_2(null, onClick)
                (row as k2.i_2).h(actionKey, action)
                Unit
            }
            3 -> {
                // Returns a copy of the current state with screen and state as its first two
                // values, false third and shouldRefresh fourth.
                val current = (original as WebViewViewModel).currentScreenState() as WebViewState
                current.copy(screen as String, state as String, false, shouldRefresh)
            }
            4 -> {
                invoke(p0 as a0_2)
                Unit
            }
            else -> {
                invoke(p0 as a0_2)
                Unit
            }
        }
    }
}
