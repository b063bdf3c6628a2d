/*
 * Draws the stats hub headers, the performance index header and message, and the pager-bound tabs
 * and tab rows, each writing Compose's composer protocol out by hand. Each hand-written function
 * opens a restart group. It builds dirty bits from the caller's changed and defaults values and
 * skips the body when every parameter reports unchanged. Otherwise it emits layout nodes and
 * children, then closes the group and registers a restart block that calls it again. PlayerHeader
 * delegates to StatsHeader. The annotated composables pass view-model state to
 * ShowClickableButton, or wrap HeaderFilter in TabIndicatorBar or MatchCard with preset
 * WidgetColors.
 */
package app.decoder

import outline.ComposeOutlines
import androidx.compose.foundation.layout.LayoutWeightElement
import app.modifiers.ModifierExtensions
import com.drametor.spl.R
import f8.i0_2
import app.boxlayout.d1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import app.ui4.y2_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import java.util.Locale
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import app.compose.compose
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import app.ui.common.thenIf
import com.ixsafen.blazesdk.features.appconfiguration.b_2
import content.CallbackLambdas
import content.TabLabelLambdas
import modifiers.ColorModifierLambdas
import performance.HeaderRestartBlock
import scopes.SwitcherTabRestartBlock
import tabs.CapsuleTabLabel
import tabs.CapsuleTabRestartBlock
import tabs.PageSelectAction
import tabs.RestartBlocks
import tabs.SelectedTabModifier
import tabs.TabColors
import app.ui4.q6_2
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.widgets.HeaderFilter
import app.widgets.TabIndicator
import app.widgets.WidgetColors
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel
import app.navigation.locals.LocalCustomTabs
import app.navigation.locals.LocalDeepLinkNavigator
import app.match.ui2.EffectFlowHandler
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.clickable

/**
 * The stats hub headers, tab rows and performance index, moved verbatim out of AbstractValueDecoder's companion so that the
 * decoder and route base compiles without them.
 */
object AbstractValueDecoderStats {

    /**
     * Shows StatsHeader with the localized player label and 16 dp of horizontal padding. It passes
     * 0 for both changed and defaults, so StatsHeader asks the composer about each argument and
     * treats both as supplied.
     */
    @JvmStatic
    fun PlayerHeader(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) {
        val composerImpl = composer as Composer
        // Every path, including the skip path, reaches the endRestartGroup call below, which
        // closes this group.
        composerImpl.startRestartGroup(2032469623)
        // The value 1 in defaults means the caller omitted modifier.
        val modifierDefault = defaults and 1
        var actualModifier = modifier
        // The modifier's three change bits sit at bits 1 to 3. A value of 6 marks it static when
        // defaulted. When the caller passed 0 in that slot, the composer is asked, and the result
        // is 4 (different) or 2 (same). Bits the caller already supplied are kept.
        val dirty = when {
            modifierDefault != 0 -> changed or 6
            (changed and 0xe) == 0 -> (if (composerImpl.changed(modifier)) 4 else 2) or changed
            else -> changed
        }
        // With a single parameter, the mask 0xb and the value 2 mean that the modifier alone
        // reports "unchanged".
        if ((dirty and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                // Substitution happens only when the body runs. On the skip path actualModifier
                // keeps whatever was passed in, and the restart call still carries the defaults
                // bit, so the next run substitutes again.
                actualModifier = androidx.compose.ui.Modifier
            }
            // The padding is added on top of the resolved modifier. A null modifier falls back to
            // the empty Modifier.
            StatsHeader(composerImpl.compose { androidx.compose.ui.res.stringResource(R.string.player) },
                (actualModifier ?: androidx.compose.ui.Modifier).padding(horizontal = Dp(16f)), composerImpl, 0, 0)
        }
        // endRestartGroup returns null when there is no scope to restart, and then no restart
        // block is registered.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Passing changed or 1 sets bit 0, so the (dirty and 0xb) == 2 test fails on the
            // restarted call and the body runs instead of skipping.
            scope.updateScope { c, _ -> PlayerHeader(androidx.compose.runtime.updateChangedFlags(changed or 1), defaults, c, actualModifier) }
        }
    }

    /**
     * Lays out a three-column header: a fixed "#" column, the label, and a localized "total"
     * column. Label is parameter 0 (bits 1 to 3, defaults value 1). Modifier is parameter 1 (bits
     * 4 to 6, defaults value 2).
     */
    @JvmStatic
    fun StatsHeader(
        label: String,
        modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1530789704)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = changed or if (composerImpl.changed(label)) 4 else 2
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var actualModifier: androidx.compose.ui.Modifier?
        if (modifierDefault != 0) {
            // 0x30 is the static state shifted into the modifier's slot (3 shl 4). The values 32
            // and 16 below are "different" and "same" in the same slot.
            dirty = dirty or 0x30
            actualModifier = modifier
        } else if ((changed and 0x70) == 0) {
            actualModifier = modifier
            dirty = dirty or if (composerImpl.changed(modifier)) 32 else 16
        } else {
            actualModifier = modifier
        }
        // 18 is 2 plus 16, meaning both slots report same and the force bit is clear. For example,
        // dirty 0x12 skips, 0x22 (modifier different) runs, and 0x13 (forced) runs. Static values
        // 6 and 0x30 also give 18, because the mask drops their second bit.
        if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val empty = androidx.compose.ui.Modifier
            if (modifierDefault != 0) {
                actualModifier = empty
            }
            // The row fills the full width and is 28 high. Inside it, the "#" column is 26
            // wide, the total column is 48 wide, and the label takes the remaining width
            // through weight 1.
            val rowModifier = (actualModifier ?: empty).fillMaxWidth(1.0f).height(Dp(28f))
            // Columns are separated by 12 dp and centered vertically within the 28 dp row.
            val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(12f))
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            composerImpl.startReplaceGroup(693286680)
            // The row's measure policy is built from the 12 dp arrangement and vertical centering
            // above.
            val rowMeasurePolicy = d1_2.a(arrangement, centerVertically, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            // The key hash and the current composition locals are captured before the node exists
            // so they can be written into it right after creation or reuse.
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            val materializer = androidx.compose.ui.layout.modifierMaterializerOf(rowModifier)
            if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // A new layout node is created only while inserting, that is, the first time this
            // position is composed. On recomposition the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when it differs from the remembered
            // value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            outline.ComposeOutlines.startContent(0, materializer, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
            val typography = androidx.compose.material3.LocalTypography
            // labelMedium is read from the current theme typography separately for each of the
            // three texts.
            val numberStyle = (composerImpl.consume(typography) as Typography).labelMedium
            // The "#" column keeps a fixed 26 dp width whatever the label length.
            composerImpl.compose { androidx.compose.material3.Text(text = "#", modifier = empty.width(Dp(26f)), textAlign = androidx.compose.ui.text.style.TextAlign(3), style = numberStyle) }
            val locale = Locale.ROOT
            // Root-locale upper-casing is used so that header text is the same in every device
            // language.
            val upperLabel = label.uppercase(locale)
            val labelStyle = (composerImpl.consume(typography) as Typography).labelMedium
            // A weight must be strictly positive. A weight of 1.0 always passes this check.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
            }
            // With weight 1 and fill, a 360 dp wide row gives the label 360 − 26 − 48 − 2 × 12 =
            // 262 dp.
            composerImpl.compose { androidx.compose.material3.Text(text = upperLabel, modifier = jc.i_2.J(R.string.txt_header_type_stats_hub_overview, 0, composerImpl,
                    LayoutWeightElement(`is`.g_2.B(1.0f, Float.MAX_VALUE), true)), style = labelStyle) }
            // The total label is localized first and then upper-cased with the same root locale as
            // the main label.
            val upperTotal = composerImpl.compose { androidx.compose.ui.res.stringResource(R.string.total) }.uppercase(locale)
            val totalStyle = (composerImpl.consume(typography) as Typography).labelMedium
            composerImpl.compose { androidx.compose.material3.Text(text = upperTotal, modifier = jc.i_2.J(R.string.txt_header_total_stats_hub_overview, 6, composerImpl,
                    empty.width(Dp(48f))), textAlign = androidx.compose.ui.text.style.TextAlign(6), style = totalStyle) }
            outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block receives actualModifier after any substitution, together with the
            // original changed and defaults values.
            scope.updateScope(zk.a_2(label, actualModifier, changed, defaults, 3))
        }
    }

    // Header row with the upper-cased title and a close icon, followed by a divider.
    @JvmStatic
    fun performanceIndexHeader(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, onClose: () -> Unit) {
        val r = composer as Composer
        // onClose is parameter 0 (bits 1 to 3) and modifier is parameter 1 (bits 4 to 6). The skip
        // test below uses the same 0x5b mask and value 18 as StatsHeader.
        r.startRestartGroup(-210482511)
        // Bit 1 of defaults marks onClose as defaulted. Otherwise its change bits are computed
        // from the composer when the caller left them unset.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (r.changedInstance(onClose)) 4 else 2) or changed
        } else {
            changed
        }
        // Modifier defaulting matches StatsHeader: 0x30 for static, 32 for changed, 16 for same.
        val modifierDefault = defaults and 2
        var mod: androidx.compose.ui.Modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
            mod = modifier
        } else if ((changed and 0x70) == 0) {
            mod = modifier
            dirty = dirty or (if (r.changed(modifier)) 32 else 16)
        } else {
            mod = modifier
        }
        // When the dirty bits show no change and r.B() holds, r.P() stands in for the whole
        // body.
        if ((dirty and 0x5b) == 18 && r.skipping) {
            r.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            if (modifierDefault != 0) {
                mod = companion
            }
            // The box spans the full width and is 48 dp high. Its children are positioned by
            // alignment inside it rather than laid out in sequence.
            val boxModifier = mod.fillMaxWidth(1.0f).height(Dp(48f))
            r.startReplaceGroup(733328855)
            // The box measure policy is remembered with TopStart alignment and
            // propagateMinConstraints set to false.
            val measurePolicy = r.compose { androidx.compose.foundation.layout.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false) }
            r.startReplaceGroup(-1323940314)
            val compositeKeyHash = r.compoundKeyHash
            val localMap = r.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            val content = androidx.compose.ui.layout.modifierMaterializerOf(boxModifier)
            if (r.applier !is androidx.compose.runtime.Applier) {
                androidx.compose.runtime.invalidApplier()
            }
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(factory)
            } else {
                r.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (r.inserting || r.rememberedValue() != compositeKeyHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, r, compositeKeyHash, setHash)
            }
            outline.ComposeOutlines.startContent(0, content, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(r), r, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Locale.ROOT keeps the upper-casing the same on every device locale.
            val title = r.compose { androidx.compose.ui.res.stringResource(R.string.performance_index) }.uppercase(Locale.ROOT)
            val titleStyle = `is`.g_2.S((r.consume(androidx.compose.material3.LocalTypography) as Typography).bodyLarge)
            r.compose { androidx.compose.material3.Text(text = title, modifier = boxScope.a(companion, androidx.compose.ui.Alignment.Center), textAlign = androidx.compose.ui.text.style.TextAlign(3), style = titleStyle) }
            // The icon box is 30 dp with 8 dp of padding on each side, which leaves 14 dp for the
            // drawn icon. It sits at the end of the header.
            val closeIcon = app.compose.ComposeBridges.painterResource(R.drawable.ic_close, r)
            val iconModifier = boxScope.a(companion.size(Dp(30f)).padding(Dp(8f)), androidx.compose.ui.Alignment.CenterEnd)
            r.startReplaceGroup(-1781020513)
            // A value of 4 in onClose's slot means "different". Static (6) and same (2) both give
            // false here.
            val onCloseChanged = (dirty and 0xe) == 4
            var remembered = r.rememberedValue()
            // The close callback is rebuilt only when onClose is marked changed or the slot is
            // still empty. Otherwise the remembered wrapper is reused.
            if (onCloseChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                // Storing the wrapper in the slot means the clickable gets the same instance
                // across recompositions while onClose is unchanged.
                remembered = CallbackLambdas(onClose, 25)
                r.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            r.endReplaceGroup()
            app.compose.ComposeBridges.icon(closeIcon, "", iconModifier.clickable(onClick = onClick), 0L, r, 56, 8)
            outline.ComposeOutlines.endGroups(r, false, true, false, false)
            // Emitted after the box's groups are closed, so it sits outside the box. Its color is
            // white at 8% alpha.
            ht.a_2.h(null, 0.0f, (androidx.compose.ui.graphics.Color.White).copy(alpha = 0.08f), r, 0, 3)
        }
        val restartScope = r.endRestartGroup()
        if (restartScope != null) {
            // The restart block receives mod after default substitution, together with the
            // original changed and defaults values.
            restartScope.updateScope(HeaderRestartBlock(onClose, mod, changed, defaults))
        }
    }

    @JvmStatic
    fun performanceIndexMessage(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) {
        // The modifier is the only parameter, so this uses the single-slot masks 0xe and 0xb like
        // PlayerHeader, and defaults value 1 marks it omitted.
        val r = composer as Composer
        r.startRestartGroup(1434681821)
        val modifierDefault = defaults and 1
        val dirty: Int
        var mod: androidx.compose.ui.Modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
            mod = modifier
        } else if ((changed and 0xe) == 0) {
            mod = modifier
            // Unset change bits for the modifier are computed from the composer.
            dirty = (if (r.changed(modifier)) 4 else 2) or changed
        } else {
            mod = modifier
            dirty = changed
        }
        if ((dirty and 0xb) == 2 && r.skipping) {
            r.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                // As in PlayerHeader, the empty Modifier is substituted only when the body runs.
                mod = androidx.compose.ui.Modifier
            }
            // The modifier's change bits are shifted into the slot of x0.i7_2.b's second
            // parameter, which receives mod.
            r.compose { androidx.compose.material3.Text(text = r.compose { androidx.compose.ui.res.stringResource(R.string.performance_index_message) }, modifier = mod, style = (r.consume(androidx.compose.material3.LocalTypography) as Typography).bodyMedium) }
        }
        val restartScope = r.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(RestartBlocks(mod, changed, defaults, 4))
        }
    }

    // Capsule-shaped tab bound to a pager page, optionally followed by a small spacer.
    @JvmStatic
    fun capsuleTab(index: Int, label: String, pagerState: androidx.compose.foundation.pager.PagerState, scope: kotlinx.coroutines.CoroutineScope, colors: TabColors, modifier: androidx.compose.ui.Modifier, height: Float,
            padding: Float, textStyle: androidx.compose.ui.text.TextStyle, withSpacer: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val r = composer as Composer
        // There is no skip check here. The body runs on every composition of this group, and
        // changed is only forwarded to the restart block.
        r.startRestartGroup(-360974122)
        val companion = androidx.compose.ui.Modifier
        // Each defaults bit picks a fallback. 0x20 selects the plain modifier, 0x40 a height
        // of 38, 0x80 zero padding, 0x100 the theme text style, and 0x200 no spacer.
        val mod: androidx.compose.ui.Modifier = if ((defaults and 0x20) != 0) companion else modifier
        var tabHeight = height
        if ((defaults and 0x40) != 0) {
            tabHeight = 38f
        }
        var tabPadding = padding
        if ((defaults and 0x80) != 0) {
            tabPadding = 0f
        }
        // When defaulted, the style is derived from the theme's labelLarge, read at this
        // composition.
        val style: androidx.compose.ui.text.TextStyle = if ((defaults and 0x100) != 0) {
            `is`.g_2.S((r.consume(androidx.compose.material3.LocalTypography) as Typography).labelLarge)
        } else {
            textStyle
        }
        var spacer = withSpacer
        if ((defaults and 0x200) != 0) {
            spacer = false
        }
        // The tab is selected when the pager's current page equals this tab's index.
        val selected = pagerState.e.b.i() == index
        r.startReplaceGroup(693286680)
        // The tabs are placed with Start arrangement and Top alignment.
        val measurePolicy = d1_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, r)
        r.startReplaceGroup(-1323940314)
        val compositeKeyHash = r.compoundKeyHash
        val localMap = r.currentCompositionLocalMap
        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        val content = androidx.compose.ui.layout.modifierMaterializerOf(companion)
        if (r.applier !is androidx.compose.runtime.Applier) {
            androidx.compose.runtime.invalidApplier()
        }
        r.startReusableNode()
        if (r.inserting) {
            r.createNode(factory)
        } else {
            r.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (r.inserting || r.rememberedValue() != compositeKeyHash) {
            outline.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, r, compositeKeyHash, setHash)
        }
        outline.ComposeOutlines.startContent(0, content, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(r), r, 2058660585)
        // Background and shape are applied first. Then SelectedTabModifier is added only when
        // selected, and the colors-based modifier only when not selected.
        val tabModifier = ui.ModifierExtensions.thenIf(ui.ModifierExtensions.thenIf(ui.ModifierExtensions.resourceTag(
                R.string.btn_capsule_switcher_all, 0, r,
                mod.widthIn(min = Dp(90f)).height(Dp(tabHeight)).padding(Dp(tabPadding))).background(if (selected) colors.selectedBackground else colors.unselectedBackground, androidx.compose.foundation.shape.RoundedCornerShape(45)), selected, SelectedTabModifier.INSTANCE),
                !selected, ColorModifierLambdas(colors, 7))
        // Both content colors are handed on unchanged, together with the selection flag computed
        // above.
        val selectedColor = colors.selectedColor
        val unselectedColor = colors.unselectedColor
        q6_2.b(selected, PageSelectAction(scope, pagerState, index, 0), tabModifier, false,
                i0_2.m(r, -421229920, CapsuleTabLabel(label, selected, colors, style)), null,
                selectedColor, unselectedColor, null, r, 24576, 296)
        // The spacer sits in its own replace group, so toggling spacer between compositions
        // replaces only that group.
        r.startReplaceGroup(-1571999309)
        // The 4-unit spacer follows the tab only when spacer is true.
        if (spacer) {
            // A fixed 4 dp gap after the tab.
            r.compose { Spacer(companion.width(Dp(4f))) }
        }
        outline.ComposeOutlines.endGroups(r, false, false, true, false)
        r.endReplaceGroup()
        val restartScope = r.endRestartGroup()
        if (restartScope != null) {
            // The resolved values, not the raw arguments, are stored, so a restart reuses the
            // same defaults.
            restartScope.updateScope(CapsuleTabRestartBlock(index, label, pagerState, scope, colors, mod, tabHeight, tabPadding, style, spacer,
                    changed, defaults))
        }
    }

    /**
     * A lighter tab than capsuleTab. It takes no defaults value and emits no row, background or
     * spacer, and the resource tag is applied to the bare Modifier.
     */
    @JvmStatic
    fun switcherTab(index: Int, label: String, pagerState: androidx.compose.foundation.pager.PagerState, scope: kotlinx.coroutines.CoroutineScope, colors: TabColors, composer: androidx.compose.runtime.Composer, changed: Int) {
        val r = composer as Composer
        r.startRestartGroup(398694416)
        // Selection is recomputed from the pager state on every call rather than passed in.
        val selected = pagerState.e.b.i() == index
        val tabModifier = ui.ModifierExtensions.resourceTag(R.string.btn_tab_switcher, 6, r, androidx.compose.ui.Modifier)
        val selectedColor = colors.selectedColor
        val unselectedColor = colors.unselectedColor
        q6_2.b(selected, PageSelectAction(scope, pagerState, index, 1), tabModifier, false,
                i0_2.m(r, 2102191350, TabLabelLambdas(label, selected, colors, 2)), null, selectedColor, unselectedColor,
                null, r, 24576, 296)
        val restartScope = r.endRestartGroup()
        if (restartScope != null) {
            // The restart passes the same arguments and the same changed value.
            restartScope.updateScope(SwitcherTabRestartBlock(index, label, pagerState, scope, colors, changed))
        }
    }

    /**
     * The view model defaults to the Hilt-provided instance for the current owner. UI events flow
     * back to the view model through viewModel::onEvent.
     */
    @Composable
    @JvmStatic
    fun PlayerStatsRoute(
        viewModel: PlayerStatsViewModel = hiltViewModel(),
        contentPadding: PaddingValues = PaddingValues(0.dp)
    ) {
        // Both locals are read during composition, so the action lambda uses the navigator and
        // custom-tabs handler current at that composition.
        val navigator = LocalDeepLinkNavigator.current
        val customTabs = LocalCustomTabs.current
        // Every emitted action runs with the current deep-link navigator and custom-tabs
        // handler.
        EffectFlowHandler(viewModel.actionsFlow) { action -> action.perform(navigator, customTabs) }

        // Collecting here recomposes the route on each new state.
        val state = viewModel.stateFlow.collectAsState().value
        // contentPadding is passed through unchanged along with the latest collected state.
        ShowClickableButton(
            contentPadding,
            state,
            viewModel::onEvent
        )
    }

    /**
     * The four StatsTabRow variants differ only in their default colors, their container
     * (TabIndicatorBar or MatchCard) and the modifier chain. Each hosts HeaderFilter as its tabs.
     * This one adds an accent color from ThemeColors.
     */
    @Composable
    @JvmStatic
    fun StatsTabRow(
        tabTitles: List<String>,
        pagerState: PagerState,
        coroutineScope: CoroutineScope,
        modifier: Modifier = Modifier,
        colors: WidgetColors = WidgetColors(
            secondary = MaterialTheme.colorScheme.onPrimary,
            tertiary = MaterialTheme.colorScheme.primary,
            onSecondary = MaterialTheme.colorScheme.primary,
            border = MaterialTheme.colorScheme.onPrimary,
            accent = ThemeColors.accent
        )
    ) {
        // The fixed 38 dp height is appended after the caller's modifier.
        TabIndicatorBar(
            pagerState,
            colors,
            modifier.height(38.dp)
        ) {
            HeaderFilter(tabTitles, pagerState, coroutineScope, colors)
        }
    }

    @Composable
    @JvmStatic
    fun StatsTabRowSmall(
        tabTitles: List<String>,
        pagerState: PagerState,
        coroutineScope: CoroutineScope,
        modifier: Modifier = Modifier,
        colors: WidgetColors = WidgetColors(
            primary = MaterialTheme.colorScheme.surface,
            secondary = MaterialTheme.colorScheme.onPrimary,
            tertiary = MaterialTheme.colorScheme.primary,
            onSecondary = MaterialTheme.colorScheme.primary,
            border = MaterialTheme.colorScheme.onPrimary
        )
    ) {
        // The 38 dp height is set before clipping. RoundedCornerShape(45) is a 45 percent corner,
        // so at 38 dp high the corners have a radius of about 17.1 dp.
        MatchCard(
            pagerState,
            colors,
            modifier.height(38.dp).clip(RoundedCornerShape(45))
        ) {
            HeaderFilter(tabTitles, pagerState, coroutineScope, colors)
        }
    }

    /**
     * No height is forced here, and onSecondary defaults to onPrimary at 60% alpha.
     */
    @Composable
    @JvmStatic
    fun StatsTabRowTinted(
        tabTitles: List<String>,
        pagerState: PagerState,
        coroutineScope: CoroutineScope,
        modifier: Modifier = Modifier,
        colors: WidgetColors = WidgetColors(
            primary = MaterialTheme.colorScheme.primary,
            secondary = MaterialTheme.colorScheme.onPrimary,
            onPrimary = MaterialTheme.colorScheme.onPrimary,
            onSecondary = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
            border = MaterialTheme.colorScheme.primary
        )
    ) {
        TabIndicatorBar(
            pagerState,
            colors,
            modifier
        ) {
            HeaderFilter(tabTitles, pagerState, coroutineScope, colors)
        }
    }

    /**
     * Uses the same default colors as StatsTabRowTinted, but hosts the tabs in MatchCard with the
     * caller's modifier left unchanged.
     */
    @Composable
    @JvmStatic
    fun StatsTabRowOutlined(
        tabTitles: List<String>,
        pagerState: PagerState,
        coroutineScope: CoroutineScope,
        modifier: Modifier = Modifier,
        colors: WidgetColors = WidgetColors(
            primary = MaterialTheme.colorScheme.primary,
            secondary = MaterialTheme.colorScheme.onPrimary,
            onPrimary = MaterialTheme.colorScheme.onPrimary,
            onSecondary = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
            border = MaterialTheme.colorScheme.primary
        )
    ) {
        MatchCard(
            pagerState,
            colors,
            modifier
        ) {
            HeaderFilter(tabTitles, pagerState, coroutineScope, colors)
        }
    }

    /**
     * With the default empty tabs lambda the row contains no tabs. Reading currentPage makes the
     * selected index follow the pager on each recomposition.
     */
    @Composable
    @JvmStatic
    fun TabIndicatorBar(
        pagerState: PagerState,
        colors: WidgetColors,
        modifier: Modifier = Modifier,
        tabs: @Composable () -> Unit = {}
    ) {
        // The selected tab follows the pager's current page. Zero edge padding keeps the first
        // tab flush with the start, and the empty divider removes the default line.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = modifier,
            containerColor = colors.primary,
            edgePadding = 0.dp,
            indicator = { tabPositions -> TabIndicator(tabPositions, pagerState, colors) },
            divider = {},
            tabs = { tabs() }
        )
    }
}
