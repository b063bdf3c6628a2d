/*
 * Composable lambda with three layouts chosen by kind: a single-line capsule label, a recent-form
 * column and a head-to-head column. The private constructor stores untyped slots that invoke casts
 * back according to kind, so the public constructors must pair each kind with matching argument
 * types. Both column layouts build their layout nodes step by step: open replace groups, create or
 * reuse a node, write the measure policy, composition locals and key hash, then emit children.
 * showAll serves as the label's selected state and as the columns' loading state.
 */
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
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import app.compose.compose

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
    Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Label form: kind is fixed at 0, the string goes in the title slot and the text style in the
     * extra slot.
     */
    constructor(title: String, showAll: Boolean, colors: WidgetColors, style: androidx.compose.ui.text.TextStyle) :
        this(0, title, colors, style, showAll)

    /**
     * Team form: kind is stored as given; invoke treats 1 as recent form and every value other
     * than 0 and 1 as head-to-head, so extra must be a list of form pairs or a HeadToHead to
     * match.
     */
    constructor(first: Team, second: Team, showAll: Boolean, extra: Any?, kind: Int) :
        this(kind, first, second, extra, showAll)

    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // When the change bits masked by 0xb equal 2 and the composer is skipping, the rest of the
        // group is skipped and nothing is redrawn.
        if ((p2 and 0xb) == 2) {
            val skipping = p1 as androidx.compose.runtime.Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            0 -> {
                // Kotlin's uppercase() is locale-invariant, so "all" becomes "ALL" on every
                // device.
                val header = (title as String).uppercase()
                val c = colors as WidgetColors
                // A selected label uses the secondary colour, an unselected one the tertiary
                // colour.
                val textColor = if (showAll) c.secondary else c.tertiary
                // The label is limited to one line and styled with the text style held in the
                // extra slot.
                p1.compose { androidx.compose.material3.Text(text = header, modifier = WidgetComposables.tagFromResource(R.string.txt_capsule_switcher_all, 6, p1, androidx.compose.ui.Modifier), color = androidx.compose.ui.graphics.Color((textColor).toULong()), overflow = androidx.compose.ui.text.style.TextOverflow(2), maxLines = 1, style = extra as androidx.compose.ui.text.TextStyle) }
            }
            1 -> {
                val first = title as Team
                val second = colors as Team
                // In this layout showAll is the loading flag, passed both to the section header
                // and to every form row.
                val loading = showAll
                @Suppress("UNCHECKED_CAST")
                val results = extra as List<Pair<FormResult, FormResult>>
                val composer = p1 as androidx.compose.runtime.Composer
                // Opens the column's groups; the column stacks its children from the top and
                // aligns them to the start edge.
                composer.startReplaceGroup(-483455358)
                val measurePolicy = composer.compose { androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start) }
                composer.startReplaceGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.modifierMaterializerOf(androidx.compose.ui.Modifier)
                // Node creation needs the composer's applier to be an Applier; otherwise
                // invalidApplier is called before any node is touched.
                if (composer.applier !is androidx.compose.runtime.Applier) {
                    androidx.compose.runtime.invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new layout node is built with the factory; on
                // recomposition the node already at this slot is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater applies each value only when inserting or when it differs from the
                // remembered one.
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when the remembered value no
                // longer matches, so an unchanged hash costs no node update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, content, composer, 0, 2058660585)
                CommonComposables.SectionHeader(
                    R.string.tabs_stats_recent_form,
                    first.name, first.shortName, second.name, second.shortName,
                    loading, composer, 0,
                )
                composer.startReplaceGroup(-562461079)
                // Emits one form row per pair, in list order; an empty list leaves only the header
                // in the column.
                for (result in results) {
                    FormComposables.FormRow(result.first, result.second, loading, composer, 0x48)
                }
                ComposeOutlines.endGroups(composer, false, false, true, false)
                composer.endReplaceGroup()
            }
            else -> {
                // Children of the head-to-head column are spaced 16 dp apart.
                val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(16f))
                val first = title as Team
                val second = colors as Team
                val headToHead = extra as HeadToHead
                val composer = p1 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-483455358)
                val measurePolicy = composer.compose { androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Start) }
                composer.startReplaceGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.modifierMaterializerOf(androidx.compose.ui.Modifier)
                // Applier validity is checked once here and the result is reused for the nested
                // row, which uses the same composer.
                val validApplier = composer.applier is androidx.compose.runtime.Applier
                if (!validApplier) {
                    androidx.compose.runtime.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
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
                // Stats loading differs from header loading: two real teams with
                // HeadToHead.PLACEHOLDER give a normal header but loading bars, while two
                // placeholder teams with real stats mark only the header as loading.
                val statsLoading = showAll || headToHead == HeadToHead.PLACEHOLDER
                // The same 8 sets the side padding of the row and of both venue bars, and the
                // height of the closing spacer.
                val horizontalPadding = 8f
                // Row modifier: 8 dp side padding, then full width, then a 100 dp maximum width,
                // applied in that order.
                val rowModifier = androidx.compose.ui.Modifier.padding(horizontal = Dp(horizontalPadding)).fillMaxWidth(1.0f).widthIn(max = Dp(100f))
                val rowArrangement = k0.j_2.g
                // A nested row inside the column repeats the node-building steps with its own
                // measure policy and modifier but the same factory and setters, and aligns its
                // children to the top.
                composer.startReplaceGroup(693286680)
                val rowPolicy = composer.compose { androidx.compose.foundation.layout.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Top) }
                composer.startReplaceGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowContent = androidx.compose.ui.layout.modifierMaterializerOf(rowModifier)
                if (!validApplier) {
                    androidx.compose.runtime.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeOutlines.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposeOutlines.startContent(composer, rowContent, composer, 0, 2058660585)
                // Three count bars, each measured against games played: first team wins, draws,
                // then second team wins. Team colours appear only when the stats are not loading;
                // otherwise the neutral palette colour is used.
                WidgetComposables.StatCountBar(
                    headToHead.firstTeam.wins,
                    headToHead.played,
                    composer.compose { androidx.compose.ui.res.stringResource(R.string.stat_wins) },
                    null,
                    if (statsLoading) Palette.neutral else androidx.compose.ui.graphics.Color(first.color),
                    0.0f, 0L, 0, statsLoading, composer, 0, 232,
                )
                val neutral = Palette.neutral
                // Draws always use the neutral colour, whether loading or not.
                WidgetComposables.StatCountBar(
                    headToHead.draws,
                    headToHead.played,
                    composer.compose { androidx.compose.ui.res.stringResource(R.string.stat_draws) },
                    null,
                    neutral,
                    0.0f, 0L, 0, statsLoading, composer, 0, 232,
                )
                val secondRecord = headToHead.secondTeam
                WidgetComposables.StatCountBar(
                    secondRecord.wins,
                    headToHead.played,
                    composer.compose { androidx.compose.ui.res.stringResource(R.string.stat_wins) },
                    null,
                    if (!statsLoading) androidx.compose.ui.graphics.Color(second.color) else neutral,
                    0.0f, 0L, 0, statsLoading, composer, 0, 232,
                )
                ComposeOutlines.endGroups(composer, false, true, false, false)
                // The venue bars compare home wins, then away wins, of the two teams; unlike the
                // count bars they keep team colours while loading and only receive statsLoading as
                // a flag.
                val firstRecord = headToHead.firstTeam
                StatComposables.HomeAwayBar(
                    firstRecord.homeWins,
                    secondRecord.homeWins,
                    androidx.compose.ui.graphics.Color(first.color),
                    androidx.compose.ui.graphics.Color(second.color),
                    composer.compose { androidx.compose.ui.res.stringResource(R.string.stat_home) },
                    androidx.compose.ui.Modifier.padding(horizontal = Dp(horizontalPadding)),
                    VenueIcon.HOME,
                    0.0f, statsLoading, composer, 1769472, 128,
                )
                StatComposables.HomeAwayBar(
                    firstRecord.awayWins,
                    secondRecord.awayWins,
                    androidx.compose.ui.graphics.Color(first.color),
                    androidx.compose.ui.graphics.Color(second.color),
                    composer.compose { androidx.compose.ui.res.stringResource(R.string.stat_away) },
                    androidx.compose.ui.Modifier.padding(horizontal = Dp(horizontalPadding)),
                    VenueIcon.AWAY,
                    0.0f, statsLoading, composer, 1769472, 128,
                )
                // An 8 dp spacer ends the column's content.
                composer.compose { Spacer(androidx.compose.ui.Modifier.height(Dp(horizontalPadding))) }
                // Group and node ends must nest in reverse order of their starts; reordering these
                // four calls leaves the composer's group stack unbalanced.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
        }
    }
}
