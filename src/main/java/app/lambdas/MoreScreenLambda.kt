/*
 * Runs one two-argument function, and caseIndex picks its behaviour. Each branch reads four
 * captured, untyped arguments and casts them to the types that branch needs. For indices 0 to 6,
 * invoke(o, o2) treats the pair as a Composer and a changed-bit mask and runs the composable body,
 * which emits a Box, a Column, a custom layout, a lazy list or grid-backed lazy content. Most
 * composable branches follow the same order: a skip check, remembered callbacks or policies, node
 * creation or reuse, child content, and finally end calls that must balance every start. Any other
 * index parses a flags byte and up to three timestamps from a BufferedSource and writes them into
 * the three Ref.ObjectRef arguments.
 */
package app.lambdas

import actions.PageActions
import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Transition
import animation.Transitions
import animation.VectorConverters
import app.ui.buttons.AppSupport
import callbacks.ThreeArgFunction
import callbacks.TwoArgFunction
import cards.CardData
import com.drametor.spl.R
import components.CommonComponents
import composables.ComposableLambdas
import graphics.Shapes
import grids.GridState
import handlers.SelectionLambda
import helpers.ComposeHelpers
import items.ItemContentLambda
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.Arrangements
import layout.Boxes
import layout.Columns
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import listing.ListComponents
import app.matches.MatchesState
import material.BarMeasurePolicy
import material.BarState
import androidx.compose.material3.ColorScheme
import material.ColorSchemes
import material.Spacing
import material.Texts
import material.Typographies
import androidx.compose.material3.Typography
import app.matchui.UiUtils
import androidx.compose.ui.layout.MeasurePolicy
import app.more.MoreState
import node.UiNodes
import okio.BufferedSource
import outline.ComposeOutlines
import pages.PageData
import rows.RowContentLambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import runtime.Composers
import androidx.compose.runtime.MutableState
import runtime.StateValue
import shapes.RoundedShapes
import app.support.SharedHelpers
import androidx.compose.ui.text.style.TextAlign
import theme.AppColors
import toggles.ToggleLambda
import ui.Alignments
import androidx.compose.ui.Modifier
import ui.Modifiers
import updates.Updaters
import app.widgets.SeasonDropdownKt
import app.widgets.SeasonOption
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip

// Indices 0 to 6 render composable content; any other index reads a zip extended timestamp extra field.
@Suppress("UNCHECKED_CAST")
class MoreScreenLambda(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val caseIndex: Int) : Lambda<Any?>(2), TwoArgFunction {

    /**
     * This is the composable body for indices 0 to 6. Casting composer and each captured argument
     * throws ClassCastException if a caller supplies other types. The shared alignments, shape and
     * empty modifier are read up front for every branch. Composers.empty is compared against
     * rememberedValue to detect a slot that holds nothing yet, which is how each remembered block
     * below knows it must be created.
     */
    fun invoke(composer: Composer?, changed: Int) {
        val topStart = Alignments.topStart
        val start = Alignments.start
        val empty = Composers.empty
        val rectangle = Shapes.rectangle
        val emptyModifier = Modifiers.empty
        when (caseIndex) {
            0 -> {
                val f = 1.0f
                // When the low changed bits equal 2 and the composer is skipping, the inputs are
                // reported unchanged. skipToGroupEnd then keeps the content emitted earlier, and
                // the body returns without recomposing. The other branches repeat this check.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // In this branch, firstArg is the Transition, secondArg is the spec source handed
                // to SpecLambda, thirdArg is the state this child stands for, and fourthArg is the
                // three-argument content.
                val transition = firstArg as Transition
                val spec = secondArg as AnimationSpec
                val specLambda = SpecLambda(spec, 2)
                val composerImpl = composer as Composer
                // The literal group keys identify these groups in the slot table. Changing a key,
                // or reordering start and end calls, changes which remembered values are found on
                // the next recomposition.
                composerImpl.startReplaceableGroup(-1338768149)
                val converter = VectorConverters.floatConverter
                composerImpl.startReplaceableGroup(-142660079)
                val current = transition.currentState()
                composerImpl.startReplaceableGroup(-438678252)
                // The animated float is 1 while the transition's state equals thirdArg and 0
                // otherwise. For example, with current state A, target state B and thirdArg A,
                // initialValue is 1 and targetValue is 0, so this child's value runs from 1 to 0;
                // with thirdArg B it runs from 0 to 1.
                val initialValue = if (current == thirdArg) 1.0f else 0.0f
                composerImpl.endReplaceableGroup()
                val target = transition.targetStateHolder.getValue()
                composerImpl.startReplaceableGroup(-438678252)
                val targetValue = if (target != thirdArg) 0.0f else f
                composerImpl.endReplaceableGroup()
                // The spec comes from SpecLambda invoked with the transition's current segment, so
                // the chosen AnimationSpec can depend on the segment. The float converter maps the
                // value into the animation's vector form.
                val animationState = Transitions.createTransitionAnimation(
                    transition,
                    initialValue,
                    targetValue,
                    specLambda.invoke(transition.segment(), composerImpl, 0) as AnimationSpec,
                    converter,
                    composerImpl
                )
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(-928915735)
                // The graphicsLayer block is rebuilt only when animationState is a different
                // object or the slot is still empty. Recompositions with the same state therefore
                // reuse the same lambda instance instead of handing graphicsLayer a new one each
                // pass.
                val stateChanged = composerImpl.changed(animationState)
                var layerBlock = composerImpl.rememberedValue()
                if (stateChanged || layerBlock === empty) {
                    layerBlock = GraphicsLayerLambda(animationState, 0)
                    composerImpl.updateRememberedValue(layerBlock)
                }
                val layerFunction = layerBlock as Function1<Any?, Any?>
                composerImpl.endReplaceableGroup()
                val modifier = emptyModifier.graphicsLayer(layerFunction)
                val content = fourthArg as ThreeArgFunction
                composerImpl.startReplaceableGroup(733328855)
                // This starts a Box node with top-start alignment. The node-emitting branches
                // share the same node-setup sequence from here to startMaterialized.
                val measurePolicy = Boxes.boxMeasurePolicy(topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodes.nodeFactory
                val materialized = androidx.compose.ui.layout.modifierMaterializerOf(modifier)
                // A node can only be emitted through an Applier; otherwise
                // ComposeHelpers.invalidApplier is called before any node work starts.
                if (composerImpl.applier !is Applier) {
                    ComposeHelpers.invalidApplier()
                }
                // On the first composition (inserting) a new layout node is created from the
                // factory, and later passes reuse the existing node. The same sequence of node
                // calls must therefore occur on every pass.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and the current composition locals are written to the node
                // through Updaters.set on every pass.
                Updaters.set(composerImpl, measurePolicy, UiNodes.setMeasurePolicy)
                Updaters.set(composerImpl, localMap, UiNodes.setLocalMap)
                val setKeyHash = UiNodes.setCompositeKeyHash
                // The compound key hash is written only on insertion or when the remembered hash
                // differs, so passes with an unchanged key skip that update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.startMaterialized(composerImpl, materialized, composerImpl, 0, 2058660585)
                // The content receives thirdArg, the state this child is bound to, inside the box
                // whose graphicsLayer block holds animationState.
                content.invoke(thirdArg, composerImpl, 0)
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }
            1 -> {
                // Unlike the other branches, this branch tests only the two lowest changed bits
                // against 2 before skipping.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Weight 1 gives this box the row's remaining width. Start padding is
                // Spacing.horizontalPadding only when secondArg is non-null, and end padding only
                // when thirdArg is non-null. So with secondArg set and thirdArg null, the padding
                // is horizontalPadding at the start and 0 at the end.
                val modifier = RowScope.weight(firstArg as RowScope, emptyModifier, 1.0f).padding(start = Dp(if ((secondArg as TwoArgFunction?) != null) Spacing.horizontalPadding else 0f), end = Dp(if ((thirdArg as TwoArgFunction?) != null) Spacing.horizontalPadding else 0f))
                val content = fourthArg as TwoArgFunction
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = Boxes.boxMeasurePolicy(topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodes.nodeFactory
                val materialized = androidx.compose.ui.layout.modifierMaterializerOf(modifier)
                if (composerImpl.applier !is Applier) {
                    ComposeHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, UiNodes.setMeasurePolicy)
                Updaters.set(composerImpl, localMap, UiNodes.setLocalMap)
                val setKeyHash = UiNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.startMaterialized(composerImpl, materialized, composerImpl, 0, 2058660585)
                content.invoke(composerImpl, 0)
                // These end calls must balance the starts made above, innermost first. Adding or
                // removing a start without its matching end leaves the composer's groups out of
                // step.
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // This builds a full-width lazy column with 8 of padding on every side and 8
                // between items. ItemContentLambda with index 23 builds the items from pageData,
                // the actions and onItemAction.
                val modifier = emptyModifier.fillMaxWidth(1.0f)
                val f = 8f
                val padding = PaddingValues(f, f, f, f)
                val spacing = Arrangements.spacedBy(f)
                val listState = firstArg as LazyListState
                val pageData = secondArg as PageData
                val actions = thirdArg as PageActions
                val onItemAction = fourthArg as Function1<Any?, Any?>
                ListComponents.lazyColumn(
                    modifier,
                    listState,
                    padding,
                    false,
                    spacing,
                    null,
                    null,
                    false,
                    ItemContentLambda(23, pageData, actions, onItemAction),
                    composer,
                    24966,
                    232
                )
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Here firstArg is the content, secondArg is the modifier the node is laid out
                // with, thirdArg is the BarState and fourthArg is the StateValue handed to the
                // measure policy.
                val content = firstArg as TwoArgFunction
                val modifier = secondArg as Modifier
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-290167238)
                val barState = thirdArg as BarState
                // The BarMeasurePolicy is rebuilt only when barState changes or the slot is empty.
                // stateValue is captured when the policy is created, so a different StateValue
                // alone does not produce a new policy.
                val stateChanged = composerImpl.changed(barState)
                val stateValue = fourthArg as StateValue
                var policyBlock = composerImpl.rememberedValue()
                if (stateChanged || policyBlock === empty) {
                    policyBlock = BarMeasurePolicy(barState, 2, stateValue)
                    composerImpl.updateRememberedValue(policyBlock)
                }
                // Unlike the Box and Column branches, the measure policy here is the remembered
                // BarMeasurePolicy rather than a standard one.
                val measurePolicy = policyBlock as MeasurePolicy
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodes.nodeFactory
                val materialized = androidx.compose.ui.layout.modifierMaterializerOf(modifier)
                if (composerImpl.applier !is Applier) {
                    ComposeHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, UiNodes.setMeasurePolicy)
                Updaters.set(composerImpl, localMap, UiNodes.setLocalMap)
                val setKeyHash = UiNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.startMaterialized(composerImpl, materialized, composerImpl, 0, 2058660585)
                content.invoke(composerImpl, 0)
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The captured arguments are the season option list, a refresh callback that also
                // backs season selection, the MatchesState, and the MutableState holding whether
                // the dropdown is open.
                val seasonOptions = firstArg as List<*>
                val onRefresh = secondArg as Function1<Any?, Any?>
                val matchesState = thirdArg as MatchesState
                val dropdownOpen = fourthArg as MutableState
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-483455358)
                // The column uses top arrangement and start alignment and holds the section title,
                // the season dropdown and the matches content, in that order.
                val measurePolicy = Columns.columnMeasurePolicy(Arrangements.top, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodes.nodeFactory
                val materialized = androidx.compose.ui.layout.modifierMaterializerOf(emptyModifier)
                if (composerImpl.applier !is Applier) {
                    ComposeHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, UiNodes.setMeasurePolicy)
                Updaters.set(composerImpl, localMap, UiNodes.setLocalMap)
                val setKeyHash = UiNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.startMaterialized(composerImpl, materialized, composerImpl, 0, 2058660585)
                CommonComponents.SectionTitle(SharedHelpers.getString(R.string.matches, composerImpl), null, composerImpl, 0, 2)
                val seasonLabel = SharedHelpers.getString(R.string.season_label, composerImpl)
                // Find the option matching the currently selected season
                val iterator = seasonOptions.iterator()
                // The loop stops at the first option whose id equals seasonId.toString(), and it
                // yields null when the list is empty or nothing matches. For example, with
                // seasonId 7 only an option whose id is "7" is selected. Each element is cast to
                // SeasonOption, so an element of another type throws.
                var found: Any?
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while ((found as SeasonOption).id != matchesState.seasonId.toString())
                val selected = found as SeasonOption?
                val isOpen = dropdownOpen.getValue() as Boolean
                // The dropdown spans the full width over AppColors.listBackground with a rectangle
                // shape, and uses 8 of padding on every side.
                val dropdownModifier = emptyModifier.background(AppColors.listBackground, rectangle).fillMaxWidth(1.0f)
                val f1 = 8f
                val padding = PaddingValues(f1, f1, f1, f1)
                composerImpl.startReplaceableGroup(-156553412)
                // The open and dismiss lambdas are remembered with no key, so they keep the
                // dropdownOpen instance from the first composition. This relies on the same
                // MutableState being passed on every later pass.
                var openBlock = composerImpl.rememberedValue()
                if (openBlock === empty) {
                    openBlock = ToggleLambda(dropdownOpen, 1)
                    composerImpl.updateRememberedValue(openBlock)
                }
                val onOpen = openBlock as Function0<Any?>
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(-156553317)
                // The selection lambda wraps onRefresh and is rebuilt whenever onRefresh changes,
                // so a newly supplied callback is not hidden behind a cached one.
                val callbackChanged = composerImpl.changed(onRefresh)
                var selectBlock = composerImpl.rememberedValue()
                if (callbackChanged || selectBlock === empty) {
                    selectBlock = SelectionLambda(3, onRefresh)
                    composerImpl.updateRememberedValue(selectBlock)
                }
                val onSeasonSelected = selectBlock as Function1<Any?, Any?>
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(-156553227)
                var dismissBlock = composerImpl.rememberedValue()
                if (dismissBlock === empty) {
                    dismissBlock = ToggleLambda(dropdownOpen, 2)
                    composerImpl.updateRememberedValue(dismissBlock)
                }
                val onDismiss = dismissBlock as Function0<Any?>
                composerImpl.endReplaceableGroup()
                SeasonDropdownKt.SeasonDropdown(
                    seasonLabel,
                    seasonOptions,
                    selected,
                    isOpen,
                    padding,
                    dropdownModifier,
                    onOpen,
                    onSeasonSelected,
                    onDismiss,
                    composerImpl,
                    102260800,
                    0
                )
                // The matches content is driven by the same MatchesState and onRefresh as the
                // dropdown, so selecting a season and refreshing share one callback.
                CommonComponents.MatchesContent(matchesState, onRefresh, composerImpl, 8)
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The card takes the caller's modifier at full width, clips it to corners rounded
                // by 8, then fills it with the color scheme's cardBackground. The clip comes
                // before the background, so the fill follows the rounded shape.
                val modifier = (firstArg as Modifier).fillMaxWidth(1.0f)
                val f = 8f
                val clipped = modifier.clip(RoundedShapes.rounded(f))
                val colorSchemeLocal = ColorSchemes.localColorScheme
                val composerImpl = composer as Composer
                val cardModifier = clipped.background((composerImpl.consume(colorSchemeLocal) as ColorScheme).cardBackground, rectangle)
                val context = secondArg as Context
                val state = thirdArg as MoreState
                val onAction = fourthArg as Function1<Any?, Any?>
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = Columns.columnMeasurePolicy(Arrangements.top, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodes.nodeFactory
                val materialized = androidx.compose.ui.layout.modifierMaterializerOf(cardModifier)
                if (composerImpl.applier !is Applier) {
                    ComposeHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, UiNodes.setMeasurePolicy)
                Updaters.set(composerImpl, localMap, UiNodes.setLocalMap)
                val setKeyHash = UiNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.startMaterialized(composerImpl, materialized, composerImpl, 0, 2058660585)
                // The section title uses the emphasized title style from the current typography
                // and the scheme's titleColor, with 8 of padding around it.
                val title = SharedHelpers.getString(R.string.more_debug_section_title, composerImpl)
                val titleStyle = UiUtils.emphasized(
                    CommonComponents.titleStyle(composerImpl.consume(Typographies.localTypography) as Typography)
                )
                val titleColor = (composerImpl.consume(colorSchemeLocal) as ColorScheme).titleColor
                Texts.text(
                    title,
                    emptyModifier.padding(Dp(f)),
                    titleColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composerImpl,
                    48,
                    0,
                    65016
                )
                val formatArgs = arrayOfNulls<Any>(1)
                // Any failure of the package lookup gives an empty version string instead of an
                // exception. A null versionName also fails the non-null declaration and is caught
                // here. When AppSupport.getAppVersionName returns null, the raw versionName is
                // shown.
                val versionName: String = try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    val rawVersion: String = packageInfo.versionName
                    AppSupport.getAppVersionName(rawVersion) ?: packageInfo.versionName
                } catch (e: Exception) {
                    ""
                }
                // formatArgs holds the single value for the app version format string.
                formatArgs[0] = versionName
                ListComponents.menuItem(
                    SharedHelpers.getStringFormatted(R.string.more_debug_app_version, formatArgs, composerImpl),
                    R.drawable.ic_more_about,
                    null,
                    false,
                    null,
                    composerImpl,
                    0,
                    28
                )
                // The environment row shows state.currentEnvironment formatted into its label and
                // carries a test tag modifier.
                val mActive = SharedHelpers.getStringFormatted(
                    R.string.more_debug_environment_switcher,
                    arrayOf<Any?>(state.currentEnvironment),
                    composerImpl
                )
                val switcherModifier = CommonComponents.withTestTag(R.string.btn_environment_switcher_more, 6, composerImpl, emptyModifier)
                composerImpl.startReplaceableGroup(1186286452)
                // The cached switch callback is reused unless onAction changed or the slot is
                // empty; otherwise rememberNewCallback builds one from onAction with index 4. The
                // base URL row below does the same with index 5.
                val switchChanged = composerImpl.changed(onAction)
                val cachedSwitch = composerImpl.rememberedValue()
                val onSwitch = (if (switchChanged || cachedSwitch === empty) ComposeOutlines.rememberNewCallback(4, onAction, composerImpl) else cachedSwitch) as Function0<Any?>
                composerImpl.endReplaceableGroup()
                ListComponents.menuItem(mActive, R.drawable.ic_settings, switcherModifier, false, onSwitch, composerImpl, 3072, 0)
                val baseUrlsLabel = SharedHelpers.getString(R.string.more_debug_change_base_urls, composerImpl)
                val baseUrlsModifier = CommonComponents.withTestTag(R.string.btn_change_environment_dialog, 6, composerImpl, emptyModifier)
                composerImpl.startReplaceableGroup(1186286816)
                val baseUrlsChanged = composerImpl.changed(onAction)
                val cachedBaseUrls = composerImpl.rememberedValue()
                val onBaseUrls = (if (baseUrlsChanged || cachedBaseUrls === empty) ComposeOutlines.rememberNewCallback(5, onAction, composerImpl) else cachedBaseUrls) as Function0<Any?>
                composerImpl.endReplaceableGroup()
                ListComponents.menuItem(baseUrlsLabel, R.drawable.ic_settings, baseUrlsModifier, false, onBaseUrls, composerImpl, 3072, 0)
                composerImpl.startReplaceableGroup(-1972707083)
                // The players list sits in its own replaceable group, so toggling
                // isAccountDebugEnabled adds or removes only that content and leaves the
                // surrounding groups where they were.
                if (state.isAccountDebugEnabled) {
                    UiUtils.showPlayersList(state, onAction, composerImpl, 8)
                }
                ComposeOutlines.endGroups(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
                return
            }
            else -> {
                // This branch is reached from invoke(o, o2) for index 6; any caseIndex above 5
                // that calls the composable body directly lands here too.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val gridState = firstArg as GridState
                val cardData = secondArg as CardData
                val onAction = thirdArg as Function1<Any?, Any?>
                val actions = fourthArg as PageActions
                // Lazy content bound to gridState, where each row is built by RowContentLambda
                // with index 3 from cardData, the actions and onAction, wrapped by
                // composableLambda under a fixed key.
                SharedHelpers.lazyContent(
                    gridState,
                    null,
                    null,
                    null,
                    0,
                    8,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    ComposableLambdas.composableLambda(composer, -2113314400, RowContentLambda(3, cardData, actions, onAction)),
                    composer,
                    196608,
                    384,
                    4062
                )
                return
            }
        }
    }

    /**
     * This is the entry point for both roles. Indices 0 to 6 cast o to Composer and o2 to the
     * changed mask, then return Unit. Other indices treat o as a zip extra field header id and o2
     * as that field's data size.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        when (caseIndex) {
            in 0..6 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                return Unit
            }
            else -> {
                // Header ids other than the extended timestamp id read nothing from the source and
                // just return Unit.
                val headerId = (o as Number).toInt()
                val dataSize = (o2 as Number).toLong()
                // 0x5455: extended timestamp extra field
                if (headerId == 21589) {
                    // required counts the bytes the flagged fields need: 1 for the flags byte and
                    // 4 more per timestamp present. For flags 3 (modified and accessed), required
                    // is 1 + 4 + 4 = 9, so a dataSize of 9 passes and 5 throws. The created bit
                    // adds its 4 only inside the comparison.
                    var required = 1L
                    // The flags byte alone needs a dataSize of at least 1, and this is checked
                    // before anything is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = firstArg as BufferedSource
                    // Bit 0 marks the modified time, bit 1 the accessed time and bit 2 the created
                    // time; higher bits are ignored.
                    val flags = source.readByte()
                    val hasModified = (flags.toInt() and 1) == 1
                    val hasAccessed = (flags.toInt() and 2) == 2
                    val hasCreated = (flags.toInt() and 4) == 4
                    if (hasModified) {
                        required = 5L
                    }
                    if (hasAccessed) {
                        required += 4L
                    }
                    if (dataSize < (if (hasCreated) required + 4L else required)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Each present value, in the order modified, accessed, created, is read with
                    // source.f0(), multiplied by 1000 and stored in secondArg, thirdArg or
                    // fourthArg respectively. Refs for absent bits keep whatever the caller put in
                    // them, and bytes beyond the flagged fields are not read here.
                    if (hasModified) {
                        (secondArg as Ref.ObjectRef<Any?>).element = source.f0() * 1000L
                    }
                    if (hasAccessed) {
                        (thirdArg as Ref.ObjectRef<Any?>).element = source.f0() * 1000L
                    }
                    if (hasCreated) {
                        (fourthArg as Ref.ObjectRef<Any?>).element = source.f0() * 1000L
                    }
                }
                return Unit
            }
        }
    }
}
