/*
 * Seven behaviours share one three-argument lambda and four untyped fields (state, owner, extra,
 * callbacks) whose meaning depends on kind. invoke handles kinds 0 to 3 itself: an animated
 * content item, a lazy subcompose layout, a widget result callback and a season option menu. Kinds
 * 4, 5 and every other value go to renderContent with the first argument cast to PaddingValues.
 * There they produce a match screen, a column with dialog and sheet, or a table screen. Each
 * composable path first decides whether it may skip, brackets its work in matching startGroup and
 * endGroup calls, and keeps callbacks in remembered slots that are rebuilt only when their inputs
 * change.
 */
package app.lambdas

import android.content.Context
import app.actions.ItemProviderLambda
import app.actions.SelectItemAction
import app.common.StateViews
import app.compose.ComposeExtras
import app.composables.ComposableLambdas
import app.core.UnitValue
import app.dialogs.Dialogs
import app.functions.Invokable2
import app.functions.Invokable3
import app.functions.Invokable4
import app.handlers.DismissCallback
import app.handlers.IndexedCallback
import app.helpers.ComposeHelpers
import app.host.DisposeCallback
import app.host.HostActivity
import app.layout.Arrangements
import app.layout.ColumnContentScope
import app.layout.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import app.lazy.ItemContentFactory
import app.lazy.ItemReusePolicy
import app.lazy.PrefetchState
import app.lists.ListScrollState
import app.match.MatchState
import app.matchui.UiUtils
import app.material.BottomSheetState
import app.material.ColorPalette
import app.material.ThemeLocals
import app.measurement.LazyMeasureLambda
import app.more.MoreState
import app.node.NodeOps
import app.runtime.ComposerEngine
import app.runtime.ComposerHandle
import app.runtime.Effects
import app.runtime.MutableValue
import app.runtime.SlotMarkers
import app.runtime.StateValue
import app.runtime.TreeApplier
import app.runtime.UpdaterScope
import app.saveable.StateHolder
import app.settings.SettingsProvider
import app.shapes.Shapes
import app.shared.LaunchScope
import app.snapshots.ObservableList
import app.status.ContentStatus
import app.subcompose.Subcompose
import app.subcompose.SubcomposeState
import app.ui.buttons.AppSupport
import app.support.TableUi
import app.table.TableOptions
import app.table.TableState
import app.theme.AppColors
import app.transitions.Crossfades
import app.ui.Alignments
import androidx.compose.ui.Modifier
import app.updates.Updaters
import app.widgets.SeasonOption
import app.widgets.SeasonOptionIcon
import app.widgets.SeasonOptionLabel
import app.widgets.StoriesWidgetKt
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.drametor.spl.R
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import app.compose.compose
import androidx.compose.foundation.background

/**
 * Three-argument composable lambda whose behaviour is selected by [kind].
 */
class ContentLambda(
    @JvmField val state: Any?,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val callbacks: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Invokable3 {

    /**
     * Reached only through invoke, for kind 4, kind 5 and any other kind. Each branch starts with
     * the same skip check over paddingValues and returns without falling through.
     */
    fun renderContent(paddingValues: PaddingValues, composer: ComposerHandle?, changed: Int) {
        val empty = SlotMarkers.EMPTY
        when (kind) {
            4 -> {
                // When changed & 0xe is 0, the composer compares paddingValues and ORs in 4 if it
                // differs or 2 if it is the same; otherwise changed is used as is. For example,
                // changed 16 yields 18 when paddingValues is unchanged, which passes the check
                // below, and 20 when it changed, which does not.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerEngine).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Skip when nothing relevant changed and the composer allows it
                if ((dirty and 0x5b) == 18) {
                    val engine = composer as ComposerEngine
                    if (engine.shouldSkip()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // Kind 4 needs state to be a non-null MatchState. Loading takes priority over an
                // error, and an error takes priority over the enabled and status checks.
                val matchState = state as MatchState
                val isLoading = matchState.isLoading
                if (isLoading) {
                    val engine = composer as ComposerEngine
                    // Each branch opens a group with its own key and closes it before leaving, so
                    // the loading, error and content states appear as different groups.
                    engine.startGroup(-1680373381)
                    AppSupport.showLoadingState(null, 0L, 0L, 0L, false, engine, 48, 29)
                    engine.endGroup(false)
                } else if (!isLoading) {
                    val engine = composer as ComposerEngine
                    engine.startGroup(-1680373300)
                    if (matchState.error != null) {
                        engine.startGroup(-1680372613)
                        StateViews.showStatefulContent(matchState.error, null, 0L, null, engine, 0, 14)
                        engine.endGroup(false)
                    } else {
                        engine.startGroup(-1680376833)
                        // When enabled and ACTIVE, openScreen runs once while this branch stays in
                        // the composition; a remembered marker stops later recompositions reopening it.
                        if (matchState.isEnabled) {
                            val activeStatus = ContentStatus.ACTIVE
                            if (matchState.status == activeStatus) {
                                engine.startGroup(-1680376700)
                                val opened = engine.rememberedValue()
                                if (opened === empty) {
                                    engine.updateRememberedValue(true)
                                    // owner must be a HostActivity, extra a Context and callbacks
                                    // a SettingsProvider whose current() result is passed along.
                                    // This branch draws nothing itself.
                                    UiUtils.openScreen(
                                        owner as HostActivity?,
                                        extra as Context?,
                                        (callbacks as SettingsProvider).current(),
                                    )
                                }
                                engine.endGroup(false)
                            } else {
                                // Any status other than ACTIVE shows the same full-size
                                // placeholder as the disabled branch below, tagged with the
                                // resource string and padded by paddingValues.
                                AppSupport.showPlaceholder(
                                    0, 0, engine,
                                    ComposeExtras.withResourceTag(
                                            R.string.con_fantasy_fantasy, 6, engine,
                                            androidx.compose.ui.Modifier.fillMaxSize(),
                                        ).padding(paddingValues),
                                )
                            }
                        } else {
                            AppSupport.showPlaceholder(
                                0, 0, engine,
                                ComposeExtras.withResourceTag(
                                        R.string.con_fantasy_fantasy, 6, engine,
                                        androidx.compose.ui.Modifier.fillMaxSize(),
                                    ).padding(paddingValues),
                            )
                        }
                        // Closes the content group before the outer not-loading group, so the
                        // pairs nest correctly.
                        engine.endGroup(false)
                    }
                    engine.endGroup(false)
                } else {
                    val engine = composer as ComposerEngine
                    engine.startGroup(-1680372553)
                    engine.endGroup(false)
                }
                return
            }
            5 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerEngine).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val engine = composer as ComposerEngine
                    if (engine.shouldSkip()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // Kind 5: state is a MoreState, and owner is the action callback shared by the
                // items, dialog and sheet. The column itself gets the padded modifier, while its
                // children start from the plain Modifier companion.
                val baseModifier = Modifier
                val paddedModifier = baseModifier.padding(paddingValues)
                val moreState = state as MoreState?
                val onAction = owner as ((Any?) -> Any?)?
                val engine = composer as ComposerEngine
                // Opens the groups and node of a column laid out from the top with start
                // alignment; endColumn after the last child ends this section.
                engine.startGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, engine)
                engine.startGroup(-1323940314)
                val keyHash = engine.compoundKeyHash
                val locals = engine.currentLocals()
                val nodeFactory = NodeOps.factory
                val materializer = androidx.compose.ui.layout.modifierMaterializerOf(paddedModifier)
                // If the applier is not a TreeApplier, invalidApplier is called and a
                // NullPointerException is thrown, so nothing after this point is composed.
                if (engine.applier !is TreeApplier) {
                    Crossfades.invalidApplier()
                    throw NullPointerException()
                }
                engine.startReusableNode()
                // A new node is created only while the composer is inserting; on later passes the
                // existing node is reused.
                if (engine.inserting) {
                    engine.createNode(nodeFactory)
                } else {
                    engine.useNode()
                }
                // Measure policy and composition locals are set on every pass. The key hash is
                // applied only on insert or when the remembered value no longer equals it.
                Updaters.set(engine, measurePolicy, NodeOps.setMeasurePolicy)
                Updaters.set(engine, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (engine.inserting || engine.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, engine, keyHash, setKeyHash)
                }
                ComposeHelpers.materialize(0, materializer, UpdaterScope(engine), engine, 2058660585)
                // One 8 dp value sets both the padding of each item block and the height of the
                // spacer between the primary and secondary items.
                val spacing = 8f
                StateViews.showPrimaryItems(
                    moreState, onAction,
                    baseModifier.padding(Dp(spacing)), engine, 392, 0,
                )
                engine.compose { Spacer(baseModifier.height(Dp(spacing))) }
                StateViews.showSecondaryItems(
                    moreState, onAction,
                    baseModifier.padding(Dp(spacing)), engine, 392, 0,
                )
                ComposeHelpers.endColumn(engine, false, true, false, false)
                engine.startGroup(1680532915)
                // The IndexedCallback is rebuilt only on the first pass or when the composer
                // reports onAction as changed, so showDialog receives the same instance across
                // recompositions.
                val actionChanged = engine.changed(onAction)
                var dialogCallback = engine.rememberedValue()
                if (actionChanged || dialogCallback === empty) {
                    dialogCallback = IndexedCallback(8, onAction)
                    engine.updateRememberedValue(dialogCallback)
                }
                val onDialogAction = dialogCallback as ((Any?) -> Any?)?
                engine.endGroup(false)
                // state must be non-null here; the !! throws a NullPointerException otherwise.
                Dialogs.showDialog(moreState!!.dialog, onDialogAction, engine, 0, 0)
                // The sheet and its remembered callback group are composed only while
                // isSheetVisible is true, and extra must then be a BottomSheetState.
                if (moreState.isSheetVisible) {
                    val sheetState = extra as BottomSheetState?
                    val sheetContent = moreState.sheet
                    engine.startGroup(1680533165)
                    val sheetChanged = engine.changed(onAction)
                    var sheetCallback = engine.rememberedValue()
                    if (sheetChanged || sheetCallback === empty) {
                        sheetCallback = IndexedCallback(9, onAction)
                        engine.updateRememberedValue(sheetCallback)
                    }
                    val onSheetAction = sheetCallback as ((Any?) -> Any?)?
                    engine.endGroup(false)
                    // The dismiss callback is built anew on every pass from callbacks as a
                    // LaunchScope, the sheet state and onAction.
                    UiUtils.showModalSheet(
                        null, sheetState, sheetContent, onSheetAction,
                        DismissCallback(callbacks as LaunchScope?, sheetState, onAction, 1),
                        engine, 512, 1,
                    )
                }
                return
            }
            else -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerEngine).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val engine = composer as ComposerEngine
                    if (engine.shouldSkip()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // Any other kind: state must be a non-null TableState. An error fills the screen
                // and returns early; otherwise the table is shown.
                val tableState = state as TableState
                if (tableState.error != null) {
                    val engine = composer as ComposerEngine
                    engine.startGroup(421496109)
                    val error = tableState.error
                    val errorModifier = androidx.compose.ui.Modifier.fillMaxSize().padding(paddingValues)
                    engine.startGroup(421496151)
                    // extra serves as the retry callback here and as the table's callback in the
                    // success branch.
                    val onRetry = extra as ((Any?) -> Any?)?
                    val retryChanged = engine.changed(onRetry)
                    val remembered = engine.rememberedValue()
                    // rememberNewCallback is used only when onRetry changed or the slot is empty;
                    // otherwise the remembered action is reused.
                    val retryAction = (
                        if (retryChanged || remembered === empty) {
                            ComposeHelpers.rememberNewCallback(20, onRetry, engine)
                        } else {
                            remembered
                        }
                        ) as (() -> Any?)?
                    engine.endGroup(false)
                    StateViews.showStatefulContent(error, errorModifier, 0L, retryAction, engine, 0, 4)
                    engine.endGroup(false)
                    return
                }
                val engine = composer as ComposerEngine
                engine.startGroup(421495620)
                // owner must be a ListScrollState and callbacks TableOptions. The modifier fills
                // the size and paints the background before applying paddingValues, so the padding
                // sits inside the painted area.
                TableUi.showTable(
                    owner as ListScrollState?,
                    tableState,
                    extra as ((Any?) -> Any?)?,
                    callbacks as TableOptions?,
                    androidx.compose.ui.Modifier.fillMaxSize().background(AppColors.background, Shapes.rectangle).padding(paddingValues),
                    engine, 4160, 0,
                )
                engine.endGroup(false)
                return
            }
        }
    }

    /**
     * Argument types differ by kind. Kind 0 takes a visibility scope, 1 a StateHolder and 3 a
     * ColumnContentScope, each followed by a composer and a flags number. Kind 2 takes a String
     * id, a Number and a BlazeResult. Kinds 4, 5 and any other take PaddingValues, a composer and
     * flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = SlotMarkers.EMPTY
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                val visibilityScope = p1 as VisibilityScope?
                val composer = p2 as ComposerHandle?
                val changed = (p3 as Number).toInt()
                // Same derivation as in renderContent with the test inverted: 2 when the
                // visibility scope is unchanged, 4 when it differs.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as ComposerEngine).changed(visibilityScope)) 2 else 4)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val engine = composer as ComposerEngine
                    if (engine.shouldSkip()) {
                        engine.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 0: extra is an ObservableList, state a ContentScope, owner the entry key
                // and callbacks an Invokable4 content that is called last with the item scope,
                // owner, composer and 0.
                val list = extra as ObservableList?
                val contentScope = state as ContentScope?
                Effects.disposableEffect(visibilityScope, DisposeCallback(1, list, owner, contentScope), composer)
                // contentScope must be non-null. The target size of visibilityScope, which must be
                // a VisibilityScopeImpl, is stored under owner on every pass, replacing any
                // earlier entry for the same key.
                val targetSizes = contentScope!!.targetSizes as MutableMap<Any?, Any?>
                targetSizes.put(owner, (visibilityScope as VisibilityScopeImpl).targetSize)
                val engine = composer as ComposerEngine
                engine.startGroup(-492369756)
                // A ContentItemScope is created on the first pass, and the same instance is reused
                // afterwards.
                var itemScope = engine.rememberedValue()
                if (itemScope === empty) {
                    itemScope = ContentItemScope()
                    engine.updateRememberedValue(itemScope)
                }
                engine.endGroup(false)
                (callbacks as Invokable4).invoke(itemScope as ContentItemScope?, owner, engine, 0)
            }
            1 -> {
                // Kind 1: state is an optional PrefetchState, owner the layout modifier, extra the
                // measure block and callbacks the state holding the items.
                val stateHolder = p1 as StateHolder?
                val composer = p2 as ComposerHandle?
                (p3 as Number).toInt()
                val itemsState = callbacks as StateValue?
                val engine = composer as ComposerEngine
                engine.startGroup(-492369756)
                // The item factory is built once from stateHolder and a provider lambda over
                // itemsState, and kept for the life of this slot.
                var factory = engine.rememberedValue()
                if (factory === empty) {
                    factory = ItemContentFactory(stateHolder, ItemProviderLambda(itemsState, 1))
                    engine.updateRememberedValue(factory)
                }
                engine.endGroup(false)
                val contentFactory = factory as ItemContentFactory?
                engine.startGroup(-492369756)
                var layoutState = engine.rememberedValue()
                if (layoutState === empty) {
                    // The subcompose state is also built once, with a reuse policy over that same
                    // factory instance.
                    layoutState = SubcomposeState(ItemReusePolicy(contentFactory))
                    engine.updateRememberedValue(layoutState)
                }
                engine.endGroup(false)
                val subcomposeState = layoutState as SubcomposeState?
                val prefetchState = state as PrefetchState?
                engine.startGroup(-1523807258)
                // The prefetcher runs only when a PrefetchState was given, but the group around it
                // is opened either way, so the group structure stays the same.
                if (prefetchState != null) {
                    ComposeExtras.prefetcher(prefetchState, contentFactory, subcomposeState, engine, 576)
                }
                engine.endGroup(false)
                val modifier = owner as Modifier?
                val measureBlock = extra as Invokable2?
                engine.startGroup(511388516)
                // or on Booleans does not short-circuit, so both changed() calls run on every
                // pass; the measure policy is rebuilt when either input changes.
                val invalid = engine.changed(contentFactory) or engine.changed(measureBlock)
                var policy = engine.rememberedValue()
                if (invalid || policy === empty) {
                    policy = LazyMeasureLambda(contentFactory, 4, measureBlock)
                    engine.updateRememberedValue(policy)
                }
                engine.endGroup(false)
                Subcompose.subcomposeLayout(subcomposeState, modifier, policy as Invokable2?, engine, 8, 0)
            }
            2 -> {
                // Kind 2 is a plain callback: p1 must be a non-null String and p2 a Number.
                // Nothing happens unless the id equals state.
                val widgetId = p1 as String
                val intValue = (p2 as Number).toInt()
                val result = p3 as BlazeResult?
                if (widgetId == state as String?) {
                    // A value of 0 sets callbacks, a MutableValue, to false and then calls owner;
                    // any other value calls extra instead.
                    if (intValue == 0) {
                        val visible = callbacks as MutableValue?
                        val widgetHeight = StoriesWidgetKt.widgetHeight
                        visible!!.value = false
                        (owner as () -> Any?).invoke()
                    } else {
                        (extra as () -> Any?).invoke()
                    }
                }
            }
            3 -> {
                // Kind 3: p1 must be non-null. state is the option list, owner the selected
                // option, extra the selection callback and callbacks the dismiss callback.
                val menuScope = p1 as ColumnContentScope
                val composer = p2 as ComposerHandle?
                val changed = (p3 as Number).toInt()
                // No argument is checked on this path, so changed is masked with 0x51 and may skip
                // only when the result is 16. Changed 16 may skip, while 17 or 0 always composes.
                if ((changed and 0x51) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.shouldSkip()) {
                        engine.skipToGroupEnd()
                        return unit
                    }
                }
                val options = state as List<*>?
                val selected = owner as SeasonOption?
                val onSelect = extra as ((Any?) -> Any?)?
                val onDismiss = callbacks as (() -> Any?)?
                for (option in options as Iterable<SeasonOption>) {
                    // Ids are compared with ==, so with no selection an option counts as selected
                    // only if its own id is also null.
                    val isSelected = selected?.id == option.id
                    val tagged = ComposeExtras.withResourceTag(
                        R.string.drp_season_switcher_item_all, 6, composer, Modifier,
                    )
                    val engine = composer as ComposerEngine
                    val background: Long
                    // Selected rows use the theme's highlight colour and the others its surface
                    // colour, each read inside its own group.
                    if (isSelected) {
                        engine.startGroup(1497304653)
                        background = (engine.consume(ThemeLocals.colors) as ColorPalette).highlight
                    } else {
                        engine.startGroup(1497304699)
                        background = (engine.consume(ThemeLocals.colors) as ColorPalette).surface
                    }
                    engine.endGroup(false)
                    val itemModifier = tagged.background(background, Shapes.rectangle).fillMaxWidth(1.0f)
                    val label = ComposableLambdas.composableLambda(
                        composer, -1534746484, SeasonOptionLabel(option, isSelected, 0),
                    )
                    val itemComposer = composer as ComposerEngine
                    itemComposer.startGroup(1497305644)
                    // All three changed() calls run on every pass; the click action carrying
                    // onSelect, the option and onDismiss is rebuilt when any of them changes.
                    val invalid = itemComposer.changed(onSelect) or itemComposer.changed(option) or
                        itemComposer.changed(onDismiss)
                    var onClick = itemComposer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = SelectItemAction(7, onSelect, option, onDismiss)
                        itemComposer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as (() -> Any?)?
                    itemComposer.endGroup(false)
                    kotlin.jvm.internal.k_2.c(
                        label, clickAction, itemModifier, null,
                        ComposableLambdas.composableLambda(itemComposer, -53364216, SeasonOptionIcon(isSelected)),
                        false, null, null, null, itemComposer, 24582, 488,
                    )
                }
            }
            // Kinds 4, 5 and all others share the same casts; renderContent then branches on kind
            // itself.
            4 -> renderContent(p1 as PaddingValues, p2 as ComposerHandle?, (p3 as Number).toInt())
            5 -> renderContent(p1 as PaddingValues, p2 as ComposerHandle?, (p3 as Number).toInt())
            else -> renderContent(p1 as PaddingValues, p2 as ComposerHandle?, (p3 as Number).toInt())
        }
        return unit
    }
}
