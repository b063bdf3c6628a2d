package app.widgets

import com.drametor.spl.R
import components.CommonComposables
import form.FormComposables
import icons.VenueIcon
import kotlin.jvm.internal.Lambda
import model.FormResult
import model.HeadToHead
import model.Team
import outline.ComposeOutlines
import stats.StatComposables
import theme.Palette
import widgets.WidgetComposables
import app.ui4.i7_2

/**
 * kind=0: upper-cased capsule label; title=String, colors=[WidgetColors], extra=text style.
 * kind=1: recent form column; title and colors are the two [Team]s, extra the list of form result pairs.
 * kind=2: head-to-head column; title and colors are the two [Team]s, extra the [HeadToHead] stats.
 */
class StatsSectionContent private constructor(
    private val kind: Int,
    private val title: Any?,
    private val colors: Any?,
    private val extra: Any?,
    private val showAll: Boolean,
) : Lambda<Unit>(2),
    Function2<z0.n_2, Int, Unit> {

    /**
     * Kind 0 constructor; the text style travels in extra.
     */
    constructor(title: String, showAll: Boolean, colors: WidgetColors, style: m2.b0_2) :
        this(0, title, colors, style, showAll)

    /**
     * Callers pass kind 1 or 2 here. With kind 0, invoke would cast the first Team to String.
     */
    constructor(first: Team, second: Team, showAll: Boolean, extra: Any?, kind: Int) :
        this(kind, first, second, extra, showAll)

    override fun invoke(p1: z0.n_2, p2: Int) {
        // When p2 masked with 0xb equals 2 and B() holds, P() is called and nothing is drawn for
        // any kind.
        if ((p2 and 0xb) == 2) {
            val skipping = p1 as z0.r_2
            if (skipping.B()) {
                skipping.P()
                return
            }
        }
        when (kind) {
            0 -> {
                // uppercase() does not depend on the device locale, so "all" gives "ALL"
                // everywhere. showAll picks the secondary color, otherwise tertiary.
                val header = (title as String).uppercase()
                val c = colors as WidgetColors
                val textColor = if (showAll) c.secondary else c.tertiary
                i7_2.b(
                    header,
                    WidgetComposables.tagFromResource(R.string.txt_capsule_switcher_all, 6, p1, l1.n_2.b),
                    textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    extra as m2.b0_2, p1, 0, 3120, 55288,
                )
            }
            1 -> {
                val first = title as Team
                val second = colors as Team
                // In this kind showAll means loading, and it drives both the header and every form
                // row.
                val loading = showAll
                @Suppress("UNCHECKED_CAST")
                val results = extra as List<Pair<FormResult, FormResult>>
                val composer = p1 as z0.r_2
                // The U calls here pair with endGroups and the closing t(false); keep that order
                // when adding content.
                composer.U(-483455358)
                val measurePolicy = k0.u_2.a(k0.j_2.c, l1.b_2.n, composer)
                composer.U(-1323940314)
                val keyHash = composer.P
                val localMap = composer.p()
                val factory = g2.k_2.b
                val content = androidx.compose.ui.layout.a_2.i(l1.n_2.b)
                if (composer.a !is z0.e_2) {
                    qs.b_2.N()
                }
                composer.X()
                // O decides between o(factory) and j0(); the factory is only passed on when O is
                // true.
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.j0()
                }
                ht.a_2.R(composer, measurePolicy, g2.k_2.e)
                ht.a_2.R(composer, localMap, g2.k_2.d)
                val setKeyHash = g2.k_2.f
                // updateKeyHash runs only when O is true or K() no longer equals the captured P.
                if (composer.O || composer.K() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, content, composer, 0, 2058660585)
                CommonComposables.SectionHeader(
                    R.string.tabs_stats_recent_form,
                    first.name, first.shortName, second.name, second.shortName,
                    loading, composer, 0,
                )
                composer.U(-562461079)
                // Draws one FormRow per result pair, in list order; an empty list leaves only the
                // header.
                for (result in results) {
                    FormComposables.FormRow(result.first, result.second, loading, composer, 0x48)
                }
                ComposeOutlines.endGroups(composer, false, false, true, false)
                composer.t(false)
            }
            else -> {
                // Children of this column are spaced 16 apart, unlike the recent form column.
                val arrangement = k0.j_2.g(16f)
                val first = title as Team
                val second = colors as Team
                val headToHead = extra as HeadToHead
                val composer = p1 as z0.r_2
                composer.U(-483455358)
                val measurePolicy = k0.u_2.a(arrangement, l1.b_2.n, composer)
                composer.U(-1323940314)
                val keyHash = composer.P
                val localMap = composer.p()
                val factory = g2.k_2.b
                val content = androidx.compose.ui.layout.a_2.i(l1.n_2.b)
                // The applier check is computed once and reused for the nested row below.
                val validApplier = composer.a is z0.e_2
                if (!validApplier) {
                    qs.b_2.N()
                }
                composer.X()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = g2.k_2.e
                ht.a_2.R(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = g2.k_2.d
                ht.a_2.R(composer, localMap, setLocalMap)
                val setKeyHash = g2.k_2.f
                if (composer.O || composer.K() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, content, composer, 0, 2058660585)
                // Both teams still placeholders counts as loading for the header
                val headerLoading = showAll || (first == Team.PLACEHOLDER && second == Team.PLACEHOLDER)
                CommonComposables.SectionHeader(
                    R.string.tabs_stats_head_to_head,
                    first.name, first.shortName, second.name, second.shortName,
                    headerLoading, composer, 0,
                )
                // Stats count as loading while showAll is set or the head-to-head is still the
                // placeholder, whatever the teams are.
                val statsLoading = showAll || headToHead == HeadToHead.PLACEHOLDER
                // The value 8 is reused for the bar row, both home/away bars and the final d_2.d
                // call.
                val horizontalPadding = 8f
                val rowModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.s(l1.n_2.b, horizontalPadding, 0.0f, 2),
                        1.0f,
                    ),
                    0.0f, 100f, 1,
                )
                val rowArrangement = k0.j_2.g
                composer.U(693286680)
                val rowPolicy = k0.d1_2.a(rowArrangement, l1.b_2.k, composer)
                composer.U(-1323940314)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.p()
                val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (!validApplier) {
                    qs.b_2.N()
                }
                composer.X()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.j0()
                }
                // The nested row reuses factory and the setter values taken for the column.
                ht.a_2.R(composer, rowPolicy, setMeasurePolicy)
                ht.a_2.R(composer, rowLocalMap, setLocalMap)
                if (composer.O || composer.K() != rowKeyHash) {
                    ComposeOutlines.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, rowContent, composer, 0, 2058660585)
                // Each bar is a count over played, for example 3 wins in 10 played. Team colors
                // show only when not loading; loading bars are neutral.
                WidgetComposables.StatCountBar(
                    headToHead.firstTeam.wins,
                    headToHead.played,
                    me.a_2.z0(R.string.stat_wins, composer),
                    null,
                    if (statsLoading) Palette.neutral else androidx.compose.ui.graphics.a_2.b(first.color),
                    0.0f, 0L, 0, statsLoading, composer, 0, 232,
                )
                val neutral = Palette.neutral
                // The draws bar is always neutral, loading or not.
                WidgetComposables.StatCountBar(
                    headToHead.draws,
                    headToHead.played,
                    me.a_2.z0(R.string.stat_draws, composer),
                    null,
                    neutral,
                    0.0f, 0L, 0, statsLoading, composer, 0, 232,
                )
                val secondRecord = headToHead.secondTeam
                WidgetComposables.StatCountBar(
                    secondRecord.wins,
                    headToHead.played,
                    me.a_2.z0(R.string.stat_wins, composer),
                    null,
                    if (!statsLoading) androidx.compose.ui.graphics.a_2.b(second.color) else neutral,
                    0.0f, 0L, 0, statsLoading, composer, 0, 232,
                )
                ComposeOutlines.endGroups(composer, false, true, false, false)
                val firstRecord = headToHead.firstTeam
                // Home and away bars always get team colors; loading is passed through as
                // statsLoading instead.
                StatComposables.HomeAwayBar(
                    firstRecord.homeWins,
                    secondRecord.homeWins,
                    androidx.compose.ui.graphics.a_2.b(first.color),
                    androidx.compose.ui.graphics.a_2.b(second.color),
                    me.a_2.z0(R.string.stat_home, composer),
                    androidx.compose.foundation.layout.a_2.s(l1.n_2.b, horizontalPadding, 0.0f, 2),
                    VenueIcon.HOME,
                    0.0f, statsLoading, composer, 1769472, 128,
                )
                StatComposables.HomeAwayBar(
                    firstRecord.awayWins,
                    secondRecord.awayWins,
                    androidx.compose.ui.graphics.a_2.b(first.color),
                    androidx.compose.ui.graphics.a_2.b(second.color),
                    me.a_2.z0(R.string.stat_away, composer),
                    androidx.compose.foundation.layout.a_2.s(l1.n_2.b, horizontalPadding, 0.0f, 2),
                    VenueIcon.AWAY,
                    0.0f, statsLoading, composer, 1769472, 128,
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.d(l1.n_2.b, horizontalPadding),
                    composer,
                )
                // These four t calls end the column body; keep their count and order when changing
                // the layout above.
                composer.t(false)
                composer.t(true)
                composer.t(false)
                composer.t(false)
            }
        }
    }
}
