/*
 * Runs one of five Compose bodies, selected by the variant that the constructor sets. Each body
 * receives a scope or padding, a composer and a changed bitmask. Variant 0 builds a clickable
 * modifier around a remembered interaction source and returns it. Variants 1 to 3 go through
 * renderItem, which draws a passing-accuracy comparison bar, a gameweek column with an optional
 * team header, or a notifications row with cancel, title and save. Variant 4 lays out a lazy
 * column with StatsListLambda content. The layout branches start groups and nodes and close them
 * in a fixed order, so every start must stay paired with its end.
 */
package app.screen

import app.callbacks.ActionCallback
import app.checks.StatsHubFilteringListState
import app.collections.ListUtils
import app.theme.ThemeColors
import app.matchui.UiUtils
import app.core.NoResult
import app.errors.ComposeErrors
import app.format.DateFormatter
import app.graphics.Colors
import app.graphics.Shapes
import app.handlers.ClickHandler
import app.interaction.InteractionState
import app.lambda.ItemContentScope
import app.lambda.ItemLambda
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.ContentPadding
import app.layout.RowPolicies
import app.match.ui.MatchRowUiEntity
import ui.matchstats.MatchStatsUiEntity
import ui.matchstats.StatsTeamUiEntity
import app.device.MatchComponentsKt
import app.material.ColorPalette
import app.material.ColorPaletteLocals
import app.material.TextViews
import app.material.TypeStyleLocals
import app.material.TypeStyles
import app.modifier.Alignments
import androidx.compose.ui.Modifier
import app.node.NodeOperations
import app.runtime.ComposeContext
import app.runtime.ComposeContextConstants
import app.runtime.ComposeContextImpl
import app.runtime.MutableValue
import app.runtime.NodeApplier
import app.semantics.SemanticRole
import app.shapes.CornerShapes
import app.steps.ComposeSteps
import app.support.SharedHelpers
import app.textalign.TextAlignment
import app.theme.AppTheme
import app.updates.NodeUpdates
import com.drametor.spl.R
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.background

// Shared three-argument lambda; variant selects the composable body it runs.
class ScreenLambda : Lambda<Any?>, ActionCallback {
    /**
     * Ranges from 0 to 4 and is set only by the constructors. Both invoke and renderItem switch on
     * it, so a new constructor needs a matching branch in each of them.
     */
    @JvmField
    val variant: Int

    /**
     * The slot meanings change per variant. Variant 0 uses text, role and click. Variant 1 uses
     * the item and two teams. Variant 2 uses the short name and the booking lists. Variant 3 uses
     * onSave, the preference and onCancel. Variant 4 uses the state, the callback and the
     * categories.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val third: Any?

    constructor(item: MatchStatsUiEntity?, firstTeam: StatsTeamUiEntity?, secondTeam: StatsTeamUiEntity?, isPlayerTeam: Boolean) : super(3) {
        // The item and both team entities feed the comparison bar, and the flag is forwarded to it
        // unchanged.
        this.variant = 1
        this.first = item
        this.second = firstTeam
        this.third = secondTeam
        this.flag = isPlayerTeam
    }

    /**
     * p2 is the composer in every branch. Variant 0 ignores p1 and p3. The other variants unbox p3
     * to the changed bitmask and treat p1 as an item scope or as content padding.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val result = NoResult.value
        when (this.variant) {
            0 -> {
                // Variant 0 expects the composer to be the concrete ComposeContextImpl, because it
                // needs slot access.
                val composer = p2 as ComposeContextImpl
                composer.startReplaceableGroup(-756081143)
                val modifier = Modifier
                // The indication is read from a composition local and is passed on as is, even
                // when it is null.
                val indication = composer.consume(IndicationLocals.local) as ClickIndication?
                composer.startReplaceableGroup(-492369756)
                // This is the remember pattern. The InteractionState is created and stored only
                // while the slot is still empty, so later recompositions reuse the same source.
                var interactionSource = composer.nextSlot()
                if (interactionSource === ComposeContextConstants.emptySlot) {
                    interactionSource = InteractionState()
                    composer.updateValue(interactionSource)
                }
                // Closes the remember group first. The outer group opened above is closed after
                // the modifier has been built.
                composer.end(false)
                // The enabled flag, text, role and click callback all come from the constructor
                // slots.
                val clickable = androidx.compose.foundation.a_2.f(
                    modifier,
                    interactionSource as InteractionState?,
                    indication,
                    flag,
                    first as String?,
                    second as SemanticRole?,
                    third as Function0<*>?
                )
                composer.end(false)
                // This is the only branch that returns a value other than NoResult: the built
                // modifier.
                return clickable
            }
            1 -> {
                // Variants 1, 2 and 3 all call renderItem, which switches on variant again to
                // choose what to draw.
                renderItem(p1 as ItemContentScope, p2 as ComposeContext, (p3 as Number).toInt())
                return result
            }
            2 -> {
                renderItem(p1 as ItemContentScope, p2 as ComposeContext, (p3 as Number).toInt())
                return result
            }
            3 -> {
                renderItem(p1 as ItemContentScope, p2 as ComposeContext, (p3 as Number).toInt())
                return result
            }
            else -> {
                // Variant 4 and any other unmatched value.
                val padding = p1 as ContentPadding
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                // When the low bits of changed carry no information about the padding, the
                // composer is asked: 4 means the padding changed and 2 means it did not. For
                // example, changed 16 with unchanged padding gives dirty 18, and 18 and 0x5b is
                // 18, so the body may be skipped.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposeContextImpl).changed(padding)) 4 else 2) else changed
                // Skip when the inputs are unchanged
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                // The list fills the available size inside the given padding. Its content is a
                // StatsListLambda built from the four stored values. The trailing integers are
                // passed through unchanged.
                DateFormatter.lazyColumn(
                    androidx.compose.ui.Modifier.fillMaxSize().padding(padding),
                    null, null, false, null, null, null, false,
                    StatsListLambda(first as StatsHubFilteringListState?, second as Function1<*, *>?, flag, third as AppTheme?, 5),
                    composer, 0, 254
                )
                return result
            }
        }
    }

    /**
     * The away list arrives here as an ArrayList, but renderItem reads it back as a plain List.
     */
    constructor(selectedTeamShortName: String?, playerTeamBookingCountList: List<*>?, awayTeamBookingCountList: ArrayList<*>?, isPlayerTeamAway: Boolean) : super(3) {
        this.variant = 2
        this.flag = isPlayerTeamAway
        this.second = playerTeamBookingCountList
        this.third = awayTeamBookingCountList
        this.first = selectedTeamShortName
    }

    /**
     * Called only from invoke, for variants 1 to 3. The else branch below therefore handles
     * variant 3.
     */
    fun renderItem(scope: ItemContentScope, composer: ComposeContext, changed: Int) {
        val modifier = Modifier
        when (this.variant) {
            1 -> {
                // Skip when the inputs are unchanged
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val background = Colors.base
                val radius = 10f
                // The bar sits on the base color inside a rounded CornerShapes shape, with 8
                // horizontal and 16 vertical padding.
                val barModifier = modifier.background(background, CornerShapes.rounded(0.0f, 0.0f, radius, radius, 3)).padding(horizontal = Dp(8f), vertical = Dp(16f))
                val item = first as MatchStatsUiEntity
                // Both halves of passingAccuracy are unboxed to floats as the two bar values. The
                // team colors are wrapped as Compose Colors.
                MatchComponentsKt.comparisonBar(
                    (item.passingAccuracy.first as Number).toFloat(),
                    (item.passingAccuracy.second as Number).toFloat(),
                    androidx.compose.ui.graphics.Color((second as StatsTeamUiEntity).color),
                    androidx.compose.ui.graphics.Color((third as StatsTeamUiEntity).color),
                    SharedHelpers.resourceString(R.string.stat_passing_accuracy, composer),
                    barModifier, null, 0L, flag, composer, 0, 192
                )
                return
            }
            2 -> {
                // Skip when the inputs are unchanged
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Variant 2: a full-width column on the base color, with 16 spacing between
                // children and 8 padding.
                val fillModifier = modifier.fillMaxWidth(1.0f)
                val background = Colors.base
                val radius = 10f
                val columnModifier = fillModifier.background(background, CornerShapes.rounded(radius, radius, 0.0f, 0.0f, 12)).padding(Dp(8f))
                val arrangement = Arrangements.spacedBy(16f)
                val alignment = Alignments.columnAlignment
                val playerTeamBookingCountList = second as List<*>?
                val awayTeamBookingCountList = third as List<*>?
                val selectedTeamShortName = first as String?
                val impl = composer as ComposeContextImpl
                // Expands a Column inline. It opens a group, resolves the measure policy, then
                // emits a reusable layout node that is created while inserting and reused
                // otherwise.
                impl.startReplaceableGroup(-483455358)
                val policy = ColumnPolicies.columnPolicy(arrangement, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKey
                val localMap = impl.currentLocalMap()
                val factory = NodeOperations.create
                val content = androidx.compose.ui.layout.modifierMaterializerOf(columnModifier)
                // The node can be emitted only into a NodeApplier. Any other applier is reported,
                // and the call then throws.
                if (impl.applier !is NodeApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The measure policy and the local map are set on the node. The key hash is
                // rewritten only while inserting or when the stored slot differs from it.
                NodeUpdates.set(impl, policy, NodeOperations.setMeasurePolicy)
                NodeUpdates.set(impl, localMap, NodeOperations.setLocalMap)
                val setKeyHash = NodeOperations.setKeyHash
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    ComposeSteps.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeSteps.applyMaterialized(impl, content, impl, 0, 2058660585)
                impl.startReplaceableGroup(584610059)
                // The gameweek title needs the flag to be set and a first player-team entry with a
                // non-null gameweek. An empty list, for example, shows no title.
                if (flag) {
                    val firstMatch = ListUtils.elementOrNull(0, playerTeamBookingCountList) as MatchRowUiEntity?
                    val gameweek: Number? = if (firstMatch != null) firstMatch.gameweek else null
                    if (gameweek != null) {
                        val title = SharedHelpers.formattedResourceString(R.string.gameweek_title, arrayOf<Any?>(gameweek.toInt()), impl)
                        val style = (impl.consume(TypeStyleLocals.local) as TypeStyles).bodyStyle
                        val textColor = (impl.consume(ColorPaletteLocals.local) as ColorPalette).primary
                        TextViews.text(
                            title, MatchComponentsKt.taggedModifier(R.string.txt_game_week_title_matches, 6, impl, modifier), textColor, 0L, null, null,
                            null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65016
                        )
                    }
                }
                impl.end(false)
                impl.startReplaceableGroup(890724257)
                // The team header appears only when the away list is shorter than the player list.
                // Both lists must be non-null here, or the non-null assertion throws.
                if (awayTeamBookingCountList!!.size < playerTeamBookingCountList!!.size) {
                    DateFormatter.teamHeader(selectedTeamShortName, null, impl, 0, 2)
                }
                // Closes the groups and the node opened for the column, before the outer
                // replaceable group is ended.
                ComposeSteps.closeGroups(impl, false, false, true, false)
                impl.end(false)
                return
            }
            else -> {
                // Skip when the inputs are unchanged
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Variant 3: a full-width row on the surface color with the default shape and 16
                // bottom padding.
                val rowModifier = modifier.fillMaxWidth(1.0f).background(ThemeColors.surface, Shapes.defaultShape).padding(bottom = Dp(16f))
                val arrangement = Arrangements.rowArrangement
                val alignment = Alignments.rowAlignment
                val showCancelButton = flag
                val onCancel = third as Function0<*>?
                val onSave = first as Function1<*, *>?
                val storedPreference = second as MutableValue?
                val impl = composer as ComposeContextImpl
                // Uses the same inline node emission as the column above, but with a row measure
                // policy.
                impl.startReplaceableGroup(693286680)
                val policy = RowPolicies.rowPolicy(arrangement, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKey
                val localMap = impl.currentLocalMap()
                val factory = NodeOperations.create
                val content = androidx.compose.ui.layout.modifierMaterializerOf(rowModifier)
                if (impl.applier !is NodeApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, policy, NodeOperations.setMeasurePolicy)
                NodeUpdates.set(impl, localMap, NodeOperations.setLocalMap)
                val setKeyHash = NodeOperations.setKeyHash
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    ComposeSteps.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeSteps.applyMaterialized(impl, content, impl, 0, 2058660585)
                // The cancel, title and save elements each get a test-tagged modifier, wrapped by
                // conditionalModifier and driven by showCancelButton.
                val cancelModifier = MatchComponentsKt.taggedModifier(
                    R.string.btn_cancel_club_notifications, 0, impl,
                    MatchComponentsKt.conditionalModifier(modifier, showCancelButton, 0L, impl, 6)
                )
                val cancelButtonText = SharedHelpers.resourceString(R.string.notifications_dialog_cancel, impl)
                val locale = Locale.ROOT
                // The labels are uppercased with Locale.ROOT, so the result does not vary with the
                // device locale.
                val cancelButtonText2 = cancelButtonText.uppercase(locale)
                impl.startReplaceableGroup(1781993017)
                // The cancel handler is remembered with onCancel as its key. It is rebuilt only
                // when onCancel changes or the slot is still empty.
                val cancelChanged = impl.changed(onCancel)
                var cancelSlot = impl.nextSlot()
                val emptySlot = ComposeContextConstants.emptySlot
                if (cancelChanged || cancelSlot === emptySlot) {
                    cancelSlot = ClickHandler(onCancel, 2)
                    impl.updateValue(cancelSlot)
                }
                val cancelClick = cancelSlot as Function0<*>?
                impl.end(false)
                UiUtils.actionButton(cancelModifier, cancelButtonText2, false, cancelClick, impl, 384, 0)
                // The title is shifted 8 to the left before the same conditional and test-tag
                // wrapping is applied.
                val titleModifier = MatchComponentsKt.taggedModifier(
                    R.string.txt_title_club_notifications, 0, impl,
                    MatchComponentsKt.conditionalModifier(modifier.offset(x = Dp(-8f)), showCancelButton, 0L, impl, 6)
                )
                val title = SharedHelpers.resourceString(R.string.more_clubs_notifications, impl)
                val titleStyle = UiUtils.emphasized((impl.consume(TypeStyleLocals.local) as TypeStyles).titleStyle)
                TextViews.text(
                    title, titleModifier, (impl.consume(ColorPaletteLocals.local) as ColorPalette).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, impl, 0, 0, 65528
                )
                val saveModifier = MatchComponentsKt.taggedModifier(
                    R.string.btn_save_club_notifications, 0, impl,
                    MatchComponentsKt.conditionalModifier(modifier, showCancelButton, 0L, impl, 6)
                )
                val saveButtonText2 = SharedHelpers.resourceString(R.string.more_notifications_save, impl).uppercase(locale)
                impl.startReplaceableGroup(1781993832)
                // The save handler is rebuilt when either callback changes. storedPreference is
                // not a key, so passing a different preference alone keeps the old handler.
                val saveChanged = impl.changed(onCancel) or impl.changed(onSave)
                var saveSlot = impl.nextSlot()
                if (saveChanged || saveSlot === emptySlot) {
                    saveSlot = ItemLambda(8, onCancel, onSave, storedPreference)
                    impl.updateValue(saveSlot)
                }
                val saveClick = saveSlot as Function0<*>?
                impl.end(false)
                UiUtils.actionButton(saveModifier, saveButtonText2, true, saveClick, impl, 384, 0)
                // Closes the row's node and groups, so that they match the starts above.
                ComposeSteps.closeGroups(impl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Variant 0 holds the enabled flag, label text, role and click callback for the clickable
     * modifier.
     */
    constructor(isFiltersApplied: Boolean, filtersColumnText: String?, role: SemanticRole?, onFiltersButtonClicked: Function0<*>?) : super(3) {
        this.variant = 0
        this.flag = isFiltersApplied
        this.first = filtersColumnText
        this.second = role
        this.third = onFiltersButtonClicked
    }

    /**
     * Variant 4 holds the inputs that are forwarded to StatsListLambda for the lazy column.
     */
    constructor(statsUiState: StatsHubFilteringListState?, enrichViewHolder: Function1<*, *>?, isGettingComparisonData: Boolean, categories: AppTheme?) : super(3) {
        this.variant = 4
        this.first = statsUiState
        this.second = enrichViewHolder
        this.flag = isGettingComparisonData
        this.third = categories
    }

    /**
     * Variant 3 holds the notifications row: the cancel-button flag, both callbacks and the stored
     * preference.
     */
    constructor(showCancelButton: Boolean, onCancel: Function0<*>?, onSave: Function1<*, *>?, storedPreference: MutableValue?) : super(3) {
        this.variant = 3
        this.flag = showCancelButton
        this.third = onCancel
        this.first = onSave
        this.second = storedPreference
    }
}
