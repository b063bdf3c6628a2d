/*
 * Draws match, lineup, article and sheet pieces of the app's Compose screens by driving the
 * Compose runtime directly with explicit composer, changed and defaults arguments, and works out
 * the velocity a swipe leaves after it settles. Most composables here follow one order: open a
 * restart group, fold each argument into a dirty mask from the caller's changed bits or a composer
 * comparison, skip the body when every argument is unchanged, otherwise emit layout nodes and
 * children, then close the group and give the runtime a restart block. Each inline layout node is
 * built in a fixed sequence: open groups, create or reuse the node, set measure policy, locals and
 * key hash, emit children, close groups. Every opened group must be closed in the same order. The
 * last few functions are plain @Composable code and leave that bookkeeping to the annotation.
 */
package app.decoder

import animation.DecaySpec
import androidx.compose.animation.core.SnapSpec
import animation.SpringHelper
import articles.TextStyleKind
import callbacks.StateUpdater
import kotlin.jvm.internal.Ref
import material.AnimatableState
import app.ui4.DecayUpdateHandler
import modifiers.Modifier2
import modifiers.ModifierCompanion
import runtime.UiComposer
import runtime.UiComposerImpl
import app.ui.ScreenLambda
import texts.TextBlockLambda
import units.PackedVelocity
import units.VelocityPacking
import outline.ComposeOutlines
import androidx.compose.foundation.layout.LayoutWeightElement
import app.articles.ArticleRowComposables
import app.catalog.model.ArticleEntity
import app.common.CommonComposables
import app.lambdas.HeaderBadgeLambda
import app.lambdas.MoreScreenLambda
import app.modifiers.ModifierExtensions
import app.text.TextSources
import app.typography.AppTypography
import app.widget.entity.ArticleWidgetPlaylistEntity
import ok.ColorPair
import ok.SyncOffsetSuspend
import app.lambdas.o0_2
import androidx.compose.animation.core.FastOutLinearInEasing
import com.drametor.spl.R
import app.functions.e0_2
import f8.i0_2
import app.ui.s0_2
import app.boxlayout.d1_2
import app.ui4.c6_2
import app.ui4.l7_2
import app.ui4.m2_2
import app.ui4.m7_2
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import app.ui4.y2_2
import z0.e1_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import z0.u2_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import components.LabelText
import lineups.LineUpsManagerUiEntity
import app.theme.ThemeColors
import app.theme.ThemeTypography
import androidx.compose.foundation.layout.FillElement
import app.screen.f1_2
import java.util.Locale
import app.ui.content.n0_2
import app.ui4.x5_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import app.compose.compose
import e0.p_2
import app.ui4.e7_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import app.ui.SelectableItem
import app.ui.SelectableOption
import app.ui.SelectableOptionContent
import com.ixsafen.blazesdk.features.appconfiguration.b_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import d.MenuItemRow
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.foundation.clickable

/**
 * Match rows, widgets, sheets and the swipe settle of compiled Compose screens, moved verbatim out of AbstractValueDecoder's companion so that the
 * decoder and route base compiles without them.
 */
object AbstractValueDecoderCompose {

    /**
     * Returns the swipe velocity that is left after settling, packed as two floats. Nothing is
     * left when the state's fraction is below 0.01 or exactly 1. Otherwise the input velocity is
     * the starting answer, and a decay animation may run first. Example: fraction 0.5 with
     * velocity 0.8 skips the decay because |0.8| is not above 1, so pack(0, 0.8) comes back
     * unchanged.
     */
    @JvmStatic
    suspend fun settle(state: AnimatableState, velocity: Float, decaySpec: DecaySpec?): PackedVelocity {
        // Both ends count as settled. A fraction of 0.005 and a fraction of exactly 1.0 both
        // return ZERO without animating, while 0.99 goes on to the steps below.
        if (state.fraction() < 0.01f || state.fraction() == 1.0f) {
            return PackedVelocity(PackedVelocity.ZERO)
        }
        // The remaining velocity is held in a Ref because it is handed to the decay's update
        // handler. Whatever value the Ref holds once the decay returns becomes the second packed
        // component.
        val remainingVelocity = Ref.FloatRef()
        remainingVelocity.element = velocity
        // Decay runs only when a spec is given and the fling is faster than 1 in either direction.
        // A velocity of -3 qualifies; a velocity of 0.5 does not and is returned untouched.
        if (decaySpec != null && Math.abs(velocity) > 1.0f) {
            val lastValue = Ref.FloatRef()
            // The decay animation starts at 0 with the fling velocity. lastValue is a separate Ref
            // passed to the handler together with the state and the remaining velocity.
            val animation = SpringHelper.animationState(0.0f, velocity, 28)
            SpringHelper.animateDecay(animation, decaySpec, false, DecayUpdateHandler(lastValue, state, remainingVelocity, 1))
        }
        // No snap spec is supplied, so the snap-back below never runs
        val snapSpec: SnapSpec? = null
        if (snapSpec != null && state.offset.floatValue() < 0.0f) {
            val offset = state.offset.floatValue()
            val offsetLimit = state.offsetLimit
            if (offset > offsetLimit.floatValue()) {
                val animation = SpringHelper.animationState(state.offset.floatValue(), 0.0f, 30)
                val target = if (state.fraction() < 0.5f) 0.0f else offsetLimit.floatValue()
                SpringHelper.animateTo(animation, target, snapSpec, false, StateUpdater(state, 26))
            }
        }
        // The first packed component is always 0; only the second carries velocity.
        return PackedVelocity(VelocityPacking.pack(0.0f, remainingVelocity.element))
    }

    /**
     * Draws text in the Article style by delegating to StyledText. In the changed mask, each
     * argument owns three bits called a slot: text is slot 0 (bits 1-3) and modifier is slot 1
     * (bits 4-6). Bit 0 forces a rerun. In defaults, bit 0 means text was omitted and bit 1 means
     * the modifier was omitted, in which case it resolves to ModifierCompanion.instance.
     */
    @JvmStatic
    fun ArticleText(text: String, modifier: Modifier2?, composer: UiComposer, changed: Int, defaults: Int) {
        val composerImpl = composer as UiComposerImpl
        // Each restart group key is a fixed constant that must stay unchanged, because the runtime
        // matches its stored slots against it on every recomposition.
        composerImpl.startRestartGroup(1716810771)
        var dirty: Int
        // A defaulted argument is marked 0b110 (static) in its slot, so it never counts as
        // changed.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefaulted = defaults and 2
        // An omitted modifier ORs in 0x30, the static pattern for slot 1.
        if (modifierDefaulted != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        // Mask 0x5b reads bit 0 plus the low and high bits of both slots. A result of 18 means no
        // forced rerun and both slots same or static. Example: text changed with modifier
        // defaulted gives 0x34, which masks to 0x10, so the body runs. Text unchanged gives 0x32,
        // which masks to 0x12 = 18, so the body is skipped.
        val resolvedModifier: Modifier2?
        if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
            // On skip, the caller's modifier is kept exactly as given, so the restart block
            // receives what was passed in.
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            resolvedModifier = if (modifierDefaulted != 0) ModifierCompanion.instance else modifier
            // Flags for StyledText: text bits stay in slot 0, slot 1 (the fixed Article style) is
            // marked static with 0x30, and the modifier's bits move up one slot via shl 3.
            // Example: dirty 0x32 becomes 0x2 | 0x30 | 0x180 = 0x1b2. The final 0 leaves no
            // argument omitted.
            StyledText(text, TextStyleKind.Article, resolvedModifier, composerImpl, (dirty and 0xe) or 0x30 or ((dirty shl 3) and 0x380), 0)
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this group.
        // Otherwise the scope gets a block built from the same text, the resolved modifier and the
        // original flags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TextBlockLambda(text, resolvedModifier, changed, defaults, 1))
        }
    }

    /**
     * Renders a playlist as a full-width, horizontally centered column with three parts: a
     * clickable, test-tagged header row showing the upper-cased title and an arrow; one item per
     * article; and an optional view-more button. There is no skip check, so the whole section is
     * emitted again on every recomposition. Argument slots: playlistEntity 0, onItemClicked 1,
     * onViewMore 2.
     */
    @JvmStatic
    fun renderPlaylistSection(
        playlistEntity: ArticleWidgetPlaylistEntity,
        onItemClicked: (ArticleEntity) -> Unit,
        onViewMore: Function1<*, *>?,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val restartGroup = composer as Composer
        restartGroup.startRestartGroup(-2089354562)
        val modifierCompanion = androidx.compose.ui.Modifier
        val fillModifier = modifierCompanion.fillMaxWidth(1.0f)
        val alignment = androidx.compose.ui.Alignment.CenterHorizontally
        // A replace group must be closed before its enclosing group, and its key must match
        // between compositions. A different key makes the runtime discard that part of the tree
        // and build it anew.
        restartGroup.startReplaceGroup(-483455358)
        val columnPolicy = restartGroup.compose { androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, alignment) }
        restartGroup.startReplaceGroup(-1323940314)
        val columnKeyHash = restartGroup.compoundKeyHash
        val columnLocals = restartGroup.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        val columnContent = androidx.compose.ui.layout.modifierMaterializerOf(fillModifier)
        // hasApplier is computed once here and reused for the header row's node further down.
        val hasApplier = restartGroup.applier is androidx.compose.runtime.Applier
        // invalidApplier throws, so a composer without the expected applier stops here before any
        // node is touched.
        if (!hasApplier) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        // On the first composition the node is created from nodeFactory. On later compositions the
        // node already in this slot is reused, so the setters below update it in place.
        restartGroup.startReusableNode()
        if (restartGroup.inserting) {
            restartGroup.createNode(nodeFactory)
        } else {
            restartGroup.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        // Measure policy and composition locals are written to the current node through Updater,
        // so these calls must come after the node is created or reused.
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartGroup).set(columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartGroup).set(columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written only on first insertion or when the remembered value
        // differs from the current hash, which skips a redundant write on ordinary recompositions.
        if (restartGroup.inserting || restartGroup.rememberedValue() != columnKeyHash) {
            outline.ComposeOutlines.updateCompositeKeyHash(columnKeyHash, restartGroup, columnKeyHash, setKeyHash)
        }
        // The column's modifier materializer is handed to startContent along with a
        // SkippableUpdater. Everything emitted after this call, down to the matching close, sits
        // inside the column.
        outline.ComposeOutlines.startContent(0, columnContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(restartGroup), restartGroup, 2058660585)
        restartGroup.startReplaceGroup(548995967)
        // Decides from onViewMore's slot 2 (bits 7-9) whether the header click must be rebuilt.
        // Different (0x100) rebuilds without asking. Same (0x80) gives 0x80 xor 0x180 = 0x100,
        // which is not above 256, so it keeps the old one. Static (0x180) xors to 0 and also keeps
        // it. Unknown (0) gives 0x180 = 384, which is above 256, so the composer is asked whether
        // onViewMore changed.
        val viewMoreChanged = ((changed and 0x380) xor 0x180) > 256 && restartGroup.changed(onViewMore) ||
                (changed and 0x180) == 256
        val remembered = restartGroup.rememberedValue()
        // A header click lambda is made by e0.k_2.f from onViewMore when viewMoreChanged holds or
        // nothing is remembered in this slot yet. Otherwise the remembered value is used.
        val onHeaderClick = (if (viewMoreChanged || remembered === androidx.compose.runtime.Composer.Empty) {
            e0.k_2.f(2, onViewMore, restartGroup)
        } else {
            remembered
        }) as Function0<*>
        restartGroup.endReplaceGroup()
        // clickable comes before the 8 dp padding in the chain, so the padded area also responds
        // to taps. Both the header row and its title carry the featured-articles header test tag.
        val headerModifier = ModifierExtensions.withTestTag(
                R.string.txt_featured_articles_header_home, 0, restartGroup,
                modifierCompanion.clickable(onClick = onHeaderClick)
            ).padding(Dp(8f))
        restartGroup.startReplaceGroup(693286680)
        // d1_2.a receives Start arrangement and Top alignment, and its result is installed as the
        // header row's measure policy.
        val rowPolicy = d1_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, restartGroup)
        restartGroup.startReplaceGroup(-1323940314)
        val rowKeyHash = restartGroup.compoundKeyHash
        val rowLocals = restartGroup.currentCompositionLocalMap
        val rowContent = androidx.compose.ui.layout.modifierMaterializerOf(headerModifier)
        if (!hasApplier) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        restartGroup.startReusableNode()
        if (restartGroup.inserting) {
            restartGroup.createNode(nodeFactory)
        } else {
            restartGroup.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartGroup).set(rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartGroup).set(rowLocals, setLocals)
        if (restartGroup.inserting || restartGroup.rememberedValue() != rowKeyHash) {
            outline.ComposeOutlines.updateCompositeKeyHash(rowKeyHash, restartGroup, rowKeyHash, setKeyHash)
        }
        outline.ComposeOutlines.startContent(0, rowContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(restartGroup), restartGroup, 2058660585)
        // Kotlin's argument-less uppercase() is locale-invariant, so the title's letters map the
        // same way in every device language.
        val title = playlistEntity.title.uppercase()
        restartGroup.consume(androidx.compose.material3.LocalTypography) as Typography
        val headerStyle = AppTypography.INSTANCE.sectionHeader
        require(1.0f > 0.0) { "invalid weight " + 1.0f + "; must be greater than zero" }
        // Weight 1 with fill makes the title take all the width the arrow leaves, so the arrow
        // ends up at the row's end.
        restartGroup.compose { androidx.compose.material3.Text(text = title, modifier = ModifierExtensions.withTestTag(
                R.string.txt_featured_articles_header_home, 0, restartGroup,
                LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            ), textAlign = androidx.compose.ui.text.style.TextAlign(5), style = headerStyle) }
        app.compose.ComposeBridges.icon(app.compose.ComposeBridges.painterResource(R.drawable.ic_arrow_right, restartGroup), null, null, 0L, restartGroup, 56, 12)
        // Closes the header row; the column stays open for the articles.
        outline.ComposeOutlines.endGroups(restartGroup, false, true, false, false)
        // Example with six articles: indices 0 and 4 become featured items, and indices 1, 2, 3
        // and 5 become rows. The two branches use different replace-group keys, so the runtime
        // keeps the two composables' slots apart.
        restartGroup.startReplaceGroup(548996631)
        // Every fourth article is shown as a featured item, the rest as rows
        playlistEntity.articles.forEachIndexed { index, item ->
            val article = item as ArticleEntity
            if (index % 4 == 0) {
                restartGroup.startReplaceGroup(-1942833357)
                // changed and 0x70 passes onItemClicked's slot-1 bits through unchanged, since it
                // is the second argument here as well. The trailing 4 marks the third argument,
                // the null, as omitted. The same flags go to the row branch.
                CommonComposables.featuredArticleItem(article, onItemClicked, null, restartGroup, changed and 0x70 or 8, 4)
                restartGroup.endReplaceGroup()
            } else {
                restartGroup.startReplaceGroup(-1942833192)
                ArticleRowComposables.articleRow(article, onItemClicked, null, restartGroup, changed and 0x70 or 8, 4)
                restartGroup.endReplaceGroup()
            }
        }
        restartGroup.endReplaceGroup()
        restartGroup.startReplaceGroup(-710136385)
        // Without onViewMore no button is emitted. The header's click lambda is still built, from
        // the null.
        if (onViewMore != null) {
            // The button reads the view_more string, carries the view-more test tag, shows the
            // arrow icon and passes onViewMore straight through as its action.
            CommonComposables.iconTextButton(
                TextSources.fromString(restartGroup.compose { androidx.compose.ui.res.stringResource(R.string.view_more) }),
                ModifierExtensions.withTestTag(R.string.btn_view_more_home, 6, restartGroup, modifierCompanion),
                null, false, null, false, null, null, null, R.drawable.ic_arrow_right, onViewMore,
                restartGroup, 0, 0, 508
            )
        }
        // Closes the column opened at the top, after the optional button.
        outline.ComposeOutlines.endGroups(restartGroup, false, false, true, false)
        restartGroup.endReplaceGroup()
        // The restart block is built from the same playlist, both callbacks and the original
        // changed flags.
        val endRestartGroup = restartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(MoreScreenLambda(playlistEntity, onItemClicked, onViewMore, changed, 7))
        }
    }

    /**
     * Draws the loading state of the playlist section: a full-width, start-aligned column with an
     * empty placeholder title and four placeholder items. Having no arguments, it skips only when
     * the caller passes changed 0 and the composer is skipping.
     */
    @JvmStatic
    fun renderLoadingPlaceholder(composer: androidx.compose.runtime.Composer, changed: Int) {
        val restartGroup = composer as Composer
        restartGroup.startRestartGroup(1911740491)
        if (changed == 0 && restartGroup.skipping) {
            restartGroup.skipToGroupEnd()
        } else {
            val modifierCompanion = androidx.compose.ui.Modifier
            val fillModifier = modifierCompanion.fillMaxWidth(1.0f)
            restartGroup.startReplaceGroup(-483455358)
            val columnPolicy = restartGroup.compose { androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start) }
            restartGroup.startReplaceGroup(-1323940314)
            val columnKeyHash = restartGroup.compoundKeyHash
            val columnLocals = restartGroup.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            val columnContent = androidx.compose.ui.layout.modifierMaterializerOf(fillModifier)
            if (restartGroup.applier !is androidx.compose.runtime.Applier) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            restartGroup.startReusableNode()
            if (restartGroup.inserting) {
                restartGroup.createNode(nodeFactory)
            } else {
                restartGroup.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartGroup).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartGroup).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (restartGroup.inserting || restartGroup.rememberedValue() != columnKeyHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(columnKeyHash, restartGroup, columnKeyHash, setKeyHash)
            }
            outline.ComposeOutlines.startContent(0, columnContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(restartGroup), restartGroup, 2058660585)
            // The title placeholder is an empty Text whose full-width, 8 dp padded modifier is
            // passed through ModifierExtensions.placeholder with true.
            val titleModifier = ModifierExtensions.placeholder(
                modifierCompanion.fillMaxWidth(1.0f).padding(Dp(8f)),
                true, 0L, restartGroup, 6
            )
            restartGroup.compose { androidx.compose.material3.Text(text = "", modifier = titleModifier) }
            restartGroup.startReplaceGroup(-237243867)
            // The count is fixed at four. Under the same index % 4 rule as the loaded section,
            // index 0 takes the featured placeholder and 1-3 take row placeholders, matching the
            // first four loaded items.
            for (index in 0 until 4) {
                if (index % 4 == 0) {
                    restartGroup.startReplaceGroup(-1348054104)
                    CommonComposables.featuredArticleItemPlaceholder(0, 1, restartGroup, null)
                    restartGroup.endReplaceGroup()
                } else {
                    restartGroup.startReplaceGroup(-1348054047)
                    ArticleRowComposables.articleRowPlaceholder(0, 1, restartGroup, null)
                    restartGroup.endReplaceGroup()
                }
            }
            outline.ComposeOutlines.endGroups(restartGroup, false, false, true, false)
            restartGroup.endReplaceGroup()
        }
        val endRestartGroup = restartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            // Only changed is captured, since there are no other arguments to restore.
            endRestartGroup.updateScope(app.ui.compose2.ScreenLambda(changed, 1))
        }
    }

    /**
     * Draws a bar whose container color switches between two colors when the scroll behavior's
     * collapse state crosses 0.01. When a behavior is present, it also attaches drag handling
     * built from it. Argument slots: modifier 0, colorPair 1, scrollBehavior 2, content 3;
     * defaultMask bits 1, 2, 4 and 8 mark the same four as omitted. An omitted modifier becomes
     * Modifier, omitted colors come from the theme, and an omitted behavior becomes null.
     */
    @JvmStatic
    fun renderHeaderBadge(
        modifier: androidx.compose.ui.Modifier?,
        colorPair: ColorPair?,
        scrollBehavior: l7_2?,
        content: Function2<Any?, Any?, Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaultMask: Int
    ) {
        val restartGroup = composer as Composer
        restartGroup.startRestartGroup(2027379621)
        val modifierDefault = defaultMask and 1
        var currentModifier = modifier
        var dirty = changed
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartGroup.changed(modifier)) 4 else 2) or changed
        }
        var currentColors = colorPair
        // colorPair is compared only when the caller supplied it. An omitted one is recorded as
        // same (16) because its value is computed below rather than passed in.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((defaultMask and 2) == 0 && restartGroup.changed(colorPair)) 32 else 16)
        }
        val behaviorDefault = defaultMask and 4
        var currentBehavior = scrollBehavior
        if (behaviorDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartGroup.changed(scrollBehavior)) 256 else 128)
        }
        if ((defaultMask and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartGroup.changedInstance(content)) 2048 else 1024)
        }
        // 0x16db checks all four slots plus the force bit; 1170 = 0x492 means each slot is same or
        // static and no rerun was forced.
        if ((dirty and 0x16db) == 1170 && restartGroup.skipping) {
            restartGroup.skipToGroupEnd()
        } else {
            // Defaults are resolved between startDefaults and endDefaults. On a forced rerun (bit
            // 0 of changed) with defaults still valid, that group is skipped and the values in
            // hand are kept. This works because the restart block is given resolved values, not
            // nulls.
            restartGroup.startDefaults()
            var dragModifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
            if ((changed and 1) != 0 && !restartGroup.defaultsInvalid) {
                restartGroup.skipToGroupEnd()
                if ((defaultMask and 2) != 0) {
                    // Clearing slot 1 drops colorPair's dirty bits, so a computed color never
                    // marks the call as changed.
                    dirty = dirty and 0x70.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = dragModifier
                }
                if ((defaultMask and 2) != 0) {
                    restartGroup.startReplaceGroup(1263000083)
                    // The color scheme is read twice: once for primary, which becomes the
                    // container color, and once for its p and t colors.
                    val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
                    val containerColor = (restartGroup.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).primary
                    val colorScheme = restartGroup.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme
                    val elevation = 4f
                    val scrolledColor: Long
                    // When r1.s_2.c holds for primary and p, the scrolled color is t at a small
                    // alpha composited over p. Otherwise both colors are primary, and the bar
                    // keeps one color while scrolling.
                    if (r1.s_2.c(containerColor, colorScheme.p)) {
                        val noElevation = androidx.compose.ui.unit.Dp(elevation) == androidx.compose.ui.unit.Dp(0f)
                        if (noElevation) {
                            scrolledColor = colorScheme.p
                        } else {
                            // Tint the surface more strongly the higher the elevation
                            val alpha = (Math.log((elevation + 1).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f
                            // With elevation 4 the alpha is (ln 5 × 4.5 + 2) / 100 = (1.609 × 4.5
                            // + 2) / 100 ≈ 0.092, so t covers p at about 9 percent.
                            scrolledColor = ((colorScheme.t).copy(alpha = alpha)).compositeOver(colorScheme.p)
                        }
                    } else {
                        scrolledColor = containerColor
                    }
                    // The derived pair replaces the omitted colorPair; this pair is also what the
                    // restart block receives.
                    currentColors = ColorPair(containerColor, scrolledColor)
                    restartGroup.endReplaceGroup()
                    dirty = dirty and 0x70.inv()
                }
                if (behaviorDefault != 0) {
                    currentBehavior = null
                }
            }
            restartGroup.endDefaults()
            restartGroup.startReplaceGroup(-205665007)
            // offsetState is created once for this slot from me.a_2.k0(0f) and then remembered, so
            // recomposing the bar does not reset it.
            var offsetState = restartGroup.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (offsetState === empty) {
                offsetState = me.a_2.k0(0.0f)
                restartGroup.updateRememberedValue(offsetState)
            }
            val heightOffset = offsetState as e1_2
            restartGroup.endReplaceGroup()
            // The offset value read here is the LaunchedEffect key. Each new value cancels the
            // running effect and starts effectBlock again.
            val offsetValue = (heightOffset as u2_2).i()
            restartGroup.startReplaceGroup(-205664920)
            // Slot 2 equal to 256 (different) means a new behavior instance, and the effect, delta
            // handler and drag-stop callback remembered below are then rebuilt around it. An
            // omitted behavior is marked static (0x180), so it never triggers a rebuild.
            val behaviorChanged = (dirty and 0x380) == 256
            var offsetEffect = restartGroup.rememberedValue()
            if (behaviorChanged || offsetEffect === empty) {
                // SyncOffsetSuspend is built from the behavior, which may be null, and the shared
                // offset holder.
                offsetEffect = SyncOffsetSuspend(currentBehavior, heightOffset, null)
                restartGroup.updateRememberedValue(offsetEffect)
            }
            val effectBlock = offsetEffect as Function2<Any?, Any?, Any?>
            restartGroup.endReplaceGroup()
            restartGroup.compose { androidx.compose.runtime.LaunchedEffect(offsetValue, effectBlock as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
            // Without a behavior the collapsed fraction is 0, so the bar always shows the
            // container color.
            val topBarState: m7_2? = if (currentBehavior != null) (currentBehavior as m2_2).a else null
            val collapsedFraction = if (topBarState != null) topBarState.d() else 0.0f
            // Collapse is reduced to two states. A fraction of 0.005 gives 0 and the container
            // color; 0.3 or 1.0 gives 1 and the scrolled color. The easing maps 0 to 0 and 1 to 1,
            // so the lerp yields exactly one of the two colors.
            val targetFraction = if (collapsedFraction > 0.01f) 1.0f else 0.0f
            val colors = currentColors!!
            restartGroup.startReplaceGroup(-105694118)
            val easedFraction = FastOutLinearInEasing.transform(targetFraction)
            val targetColor = androidx.compose.ui.graphics.lerp(colors.containerColor, colors.scrolledContainerColor, easedFraction)
            restartGroup.endReplaceGroup()
            // The target color is handed to b0.e1_2.a, and the a field of that result's value, not
            // targetColor itself, is the color passed on to c6_2.a.
            val animatedColor = b0.e1_2.a(targetColor, c0.e_2.t(0.0f, 400.0f, 5, null), "", restartGroup, 432, 8)
            restartGroup.startReplaceGroup(-205664359)
            // Drag handling exists only when a behavior is present. Without one, dragModifier
            // stays the plain Modifier.
            if (currentBehavior != null) {
                restartGroup.startReplaceGroup(-205664150)
                var deltaHandler = restartGroup.rememberedValue()
                if (behaviorChanged || deltaHandler === empty) {
                    deltaHandler = e0_2(currentBehavior, 25)
                    restartGroup.updateRememberedValue(deltaHandler)
                }
                val onDelta = deltaHandler as Function1<*, *>
                restartGroup.endReplaceGroup()
                val draggableState = s0_2.f(onDelta, restartGroup)
                restartGroup.startReplaceGroup(-205663982)
                var dragStopped = restartGroup.rememberedValue()
                if (behaviorChanged || dragStopped === empty) {
                    dragStopped = x0.s0_2(currentBehavior, null, 1)
                    restartGroup.updateRememberedValue(dragStopped)
                }
                val onDragStopped = dragStopped as Function3<Any?, Any?, Any?, Any?>
                restartGroup.endReplaceGroup()
                // dragModifier is replaced by what s0_2.c returns for the draggable state and the
                // drag-stop callback. The result is joined to the caller's modifier through n in
                // the call below.
                dragModifier = s0_2.c(dragModifier, draggableState, false, false, onDragStopped, 188)
            }
            restartGroup.endReplaceGroup()
            // The content lambda is wrapped through i0_2.m together with the resolved modifier,
            // the behavior and the same heightOffset holder the effect receives.
            c6_2.a(
                currentModifier!!.n(dragModifier), null, (animatedColor.value as r1.s_2).a, 0L, 0.0f, 0.0f, null,
                i0_2.m(restartGroup, 2115921664, o0_2(content, currentModifier, currentBehavior, heightOffset, 3)),
                restartGroup, 12582912, 122
            )
        }
        val endRestartGroup = restartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart block gets the resolved modifier, colors and behavior, so a forced rerun
            // that skips default resolution still has non-null values.
            endRestartGroup.updateScope(HeaderBadgeLambda(
                currentModifier, currentColors, currentBehavior, content, changed, defaultMask, 5, 0
            ))
        }
    }

    /**
     * Draws upper-cased text on a rectangle whose color is chosen by colorPair's ordinal: 1 is
     * orange, 2 is red and 5 is gray. Any other ordinal, such as 0, 3 or 4, falls back to
     * Color.Unspecified.
     */
    @JvmStatic
    @Composable
    fun UppercaseLabel(text: String, colorPair: ColorPair, modifier: Modifier = Modifier) {
        val bgColor = when (colorPair.ordinal) {
            1 -> ThemeColors.orange
            2 -> ThemeColors.red
            5 -> ThemeColors.gray
            else -> Color.Unspecified
        }
        // Reads the theme typography; the label style itself comes from the app theme
        MaterialTheme.typography
        // background comes before padding, so the color fills the padded area. The insets are 8 dp
        // left and right, 2 dp on top and 1 dp on the bottom.
        Text(
            text = text.uppercase(),
            color = MaterialTheme.colorScheme.onPrimary,
            style = ThemeTypography.typography.label,
            modifier = modifier
                .background(bgColor, RectangleShape)
                .padding(
                    start = 8.dp,
                    top = 2.dp,
                    end = 8.dp,
                    bottom = 1.dp,
                )
        )
    }

    /**
     * Lays out a manager row, spaced 12 dp, vertically centered and padded 4 dp above and below: a
     * 30 dp indent, the name label in primary at 95 percent alpha, then the badge filling the
     * remaining width.
     */
    @JvmStatic
    @Composable
    fun ManagerCard(
        manager: LineUpsManagerUiEntity,
        highlighted: Boolean,
        modifier: Modifier = Modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .padding(vertical = 4.dp)
        ) {
            Spacer(modifier = Modifier.width(30.dp))
            LabelText(
                manager.name,
                highlighted,
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.95f)
            )
            // The badge is called with currentComposer, changed 0 and defaults 0. Every argument
            // therefore counts as unknown and is compared by the composer, and none is treated as
            // omitted.
            MatchTimeBadge(
                manager,
                highlighted,
                Modifier.fillMaxWidth(),
                currentComposer,
                0,
                0
            )
        }
    }

    /**
     * Draws a column spaced 2 dp: the title in bodyMedium, then a row with a 14 by 10 dp image
     * loaded from imageUrl, a 4 dp gap and a detail line. Argument slots: match 0, isVerified 1,
     * modifier 2; defaults bits 1, 2 and 4 mark them omitted. Only an omitted modifier is
     * replaced, by Modifier.
     */
    @JvmStatic
    fun MatchTimeBadge(
        match: lineups.ManagerCardData,
        isVerified: Boolean,
        modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-181991592)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(match)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerImpl.changed(isVerified)) 32 else 16
        }
        val modifierDefault = defaults and 4
        var actualModifier: androidx.compose.ui.Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            actualModifier = modifier
        } else if ((changed and 0x380) == 0) {
            actualModifier = modifier
            dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
        } else {
            actualModifier = modifier
        }
        // 0x2db covers three slots plus the force bit; 146 = 0x92 means all three are same or
        // static.
        if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val empty = androidx.compose.ui.Modifier
            if (modifierDefault != 0) {
                actualModifier = empty
            }
            val smallSpacing = 2f
            val columnArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(smallSpacing))
            composerImpl.startReplaceGroup(-483455358)
            val columnMeasurePolicy = composerImpl.compose { androidx.compose.foundation.layout.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Start) }
            composerImpl.startReplaceGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocalMap = composerImpl.currentCompositionLocalMap
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            val columnMaterializer = androidx.compose.ui.layout.modifierMaterializerOf(actualModifier)
            // For any dirty, the shifted modifier bits end above the 0x1c00 range, so columnFlags
            // always works out to 6. (6 shr 3) and 0x70 then passes 0 to startContent.
            val columnFlags = (((((((dirty shr 6) and 0xe) or 0x30) shl 3) and 0x70) shl 9) and 0x1c00) or 6
            val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier
            if (!hasApplier) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocalMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            outline.ComposeOutlines.startContent((columnFlags shr 3) and 0x70, columnMaterializer, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
            // The title and detail modifiers start from the plain Modifier, not the caller's; the
            // caller's modifier only reaches the column.
            val title = match.title
            val typography = androidx.compose.material3.LocalTypography
            val titleStyle = `is`.g_2.S((composerImpl.consume(typography) as Typography).bodyMedium)
            composerImpl.compose { androidx.compose.material3.Text(text = title, modifier = jc.i_2.Z(jc.i_2.I(empty, isVerified, pk.c_2.n), isVerified, 0L, composerImpl, 6), style = titleStyle) }
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            composerImpl.startReplaceGroup(693286680)
            val rowMeasurePolicy = d1_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterializer = androidx.compose.ui.layout.modifierMaterializerOf(empty)
            if (!hasApplier) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            outline.ComposeOutlines.startContent(0, rowMaterializer, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
            // The image is clipped with q0.f_2.b(smallSpacing), reusing the 2 dp value from the
            // column spacing.
            val imageModifier = empty.size(Dp(14f), Dp(10f)).clip(q0.f_2.b(smallSpacing))
            d.a_2.x(match.imageUrl, imageModifier, null, null, e2.k_2.c, null, null, null, false, false, false, false,
                0.0f, null, null, null, null, null, null, composerImpl, 24576, 0, 524268)
            composerImpl.compose { Spacer(empty.width(Dp(4f))) }
            val detailModifier = jc.i_2.I(
                jc.i_2.Z(empty.padding(top = Dp(smallSpacing)), isVerified,
                    0L, composerImpl, 6),
                isVerified,
                pk.c_2.o
            )
            // Locale.ROOT keeps the label's case mapping independent of the device language, so a
            // letter such as i upper-cases the same everywhere.
            val locale = Locale.ROOT
            val upperLabel = match.label.uppercase(locale)
            // The detail line joins the detail, a middle dot and the upper-cased label; for
            // example, detail "A" with label "b" gives "A · B". It is drawn in primary at 40
            // percent alpha in the labelLarge style.
            composerImpl.compose { androidx.compose.material3.Text(text = "${match.detail} \u00b7 $upperLabel", modifier = detailModifier, color = androidx.compose.ui.graphics.Color((((composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).primary).copy(alpha = 0.4f)).toULong()), style = `is`.g_2.R((composerImpl.consume(typography) as Typography).labelLarge)) }
            // The first call closes the image row and the second closes the column.
            outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block receives actualModifier, which has been replaced by Modifier
            // whenever the body ran with the modifier omitted.
            scope.updateScope(pk.h_2(match, isVerified, actualModifier, changed, defaults, 1))
        }
    }

    /**
     * Draws the match time centered in a box 32 dp high with 12 dp of horizontal padding, whose
     * modifier is built over the bg_match_time drawable and then passed to jc.i_2.Z together with
     * isLoading. Argument slots: matchRowUiEntity 0, isLoading 1. Only the time field of the
     * entity is read.
     */
    @JvmStatic
    fun MatchRow(
        matchRowUiEntity: app.match.ui.MatchRowUiEntity,
        isLoading: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(467688810)
        val dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.changed(matchRowUiEntity)) 4 else 2) or changed
        } else {
            changed
        }
        val checkedDirty = if ((changed and 0x70) == 0) dirty or (if (composerImpl.changed(isLoading)) 32 else 16) else dirty
        // This is the same two-slot test as in ArticleText: a value of 18 under mask 0x5b skips
        // the body.
        if ((checkedDirty and 0x5b) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val center = androidx.compose.ui.Alignment.Center
            val badgeModifier = jc.i_2.Z(
                androidx.compose.ui.draw.a_2.f(
                        androidx.compose.ui.Modifier.height(Dp(32f)),
                        app.compose.ComposeBridges.painterResource(R.drawable.bg_match_time, composerImpl), null, e2.k_2.g, 0.0f, null, 54
                    ).padding(horizontal = Dp(12f)),
                isLoading, 0L, composerImpl, 6
            )
            composerImpl.startReplaceGroup(733328855)
            val boxMeasurePolicy = composerImpl.compose { androidx.compose.foundation.layout.rememberBoxMeasurePolicy(center, false) }
            composerImpl.startReplaceGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            val materializer = androidx.compose.ui.layout.modifierMaterializerOf(badgeModifier)
            if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            outline.ComposeOutlines.startContent(0, materializer, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
            composerImpl.compose { androidx.compose.material3.Text(text = matchRowUiEntity.time, style = `is`.g_2.S(jc.i_2.T(composerImpl.consume(androidx.compose.material3.LocalTypography) as Typography))) }
            outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(zk.d_2(matchRowUiEntity, isLoading, changed, 1))
        }
    }

    /**
     * Lays out a full-size list through d.a_2.D, with 12 dp between items, whose content lambda is
     * built from onClose. onClose is the only argument and sits in slot 0.
     */
    @JvmStatic
    fun CloseButton(onClose: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(969475476)
        val dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.changedInstance(onClose)) 4 else 2) or changed
        } else {
            changed
        }
        // 0xb reads slot 0 and the force bit; a value of 2 means onClose is the same instance and
        // no rerun was forced.
        if ((dirty and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val fillMaxSize: FillElement = androidx.compose.ui.Modifier.fillMaxSize()
            val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(12f))
            composerImpl.startReplaceGroup(2050198654)
            // changedInstance compares by identity. A fresh lambda on each recomposition (4 in
            // slot 0) rebuilds the remembered content, while a stable reference keeps it.
            val invalid = (dirty and 0xe) == 4
            var content = composerImpl.rememberedValue()
            if (invalid || content === androidx.compose.runtime.Composer.Empty) {
                content = n0_2(onClose, 4)
                composerImpl.updateRememberedValue(content)
            }
            val listContent = content as Function1<*, *>
            composerImpl.endReplaceGroup()
            d.a_2.D(fillMaxSize, null, null, false, arrangement, null, null, false, listContent, composerImpl, 24582, 238)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(cj.i_2(onClose, changed, 2))
        }
    }

    /**
     * Shows a sheet through i0_2.a with sheetState, the theme's primary as container color, a
     * remembered dismiss request and content built from onDismiss. Argument slots: sheetState 0,
     * onDismiss 1, modifier 2.
     */
    @JvmStatic
    fun BottomSheet(
        sheetState: x5_2,
        onDismiss: () -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(608198990)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(sheetState)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onDismiss)) 32 else 16
        }
        val modifierDefault = defaults and 4
        var actualModifier: androidx.compose.ui.Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            actualModifier = modifier
        } else if ((changed and 0x380) == 0) {
            actualModifier = modifier
            dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
        } else {
            actualModifier = modifier
        }
        if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier
            }
            val containerColor = (composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).primary
            composerImpl.startReplaceGroup(-1427873761)
            // Slot 1 equal to 32 means onDismiss is a different instance. In that case, or when
            // nothing is remembered yet, f1_2 is rebuilt from it and stored.
            val invalid = (dirty and 0x70) == 32
            var dismissRequest = composerImpl.rememberedValue()
            if (invalid || dismissRequest === androidx.compose.runtime.Composer.Empty) {
                dismissRequest = f1_2(onDismiss, 26)
                composerImpl.updateRememberedValue(dismissRequest)
            }
            val onDismissRequest = dismissRequest as Function0<*>
            composerImpl.endReplaceGroup()
            // Flags for i0_2.a move the modifier bits from slot 2 down to slot 1 via shr 3, and
            // the sheetState bits from slot 0 up to slot 2 via shl 6, matching their positions in
            // its argument list. Example: sheetState different (4) gives 4 shl 6 = 0x100 in slot
            // 2.
            i0_2.a(onDismissRequest, actualModifier, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null,
                null, i0_2.m(composerImpl, -1360199253, yk.s1_2(onDismiss, 1)), composerImpl,
                ((dirty shr 3) and 0x70) or ((dirty shl 6) and 0x380), 384, 4056)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(e0.d_2(sheetState, onDismiss, actualModifier, changed, defaults, 14))
        }
    }

    /**
     * Passes the modifier, padded 12 dp on the left and right, to PaddedSectionContent along with
     * cn.b_2.a; 48 marks that second argument static. Unlike most functions here, changed and
     * defaults come first in the parameter list.
     */
    @JvmStatic
    fun PaddedSection(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1974901586)
        val modifierDefault = defaults and 1
        var actualModifier = modifier
        val dirty = when {
            modifierDefault != 0 -> changed or 6
            (changed and 0xe) == 0 -> (if (composerImpl.changed(modifier)) 4 else 2) or changed
            else -> changed
        }
        if ((dirty and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier
            }
            PaddedSectionContent(actualModifier.padding(horizontal = Dp(12f)), cn.b_2.a,
                composerImpl, 48, 0)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart calls this function again with bit 0 forced, so the rerun does not skip,
            // and with the resolved modifier.
            scope.updateScope { c, _ -> PaddedSection(androidx.compose.runtime.updateChangedFlags(changed or 1), defaults, c, actualModifier) }
        }
    }

    /**
     * Passes a value read from the pager state (value.e.b.i()), the color's a_3 and b, cj.d_2.b
     * and two lambdas built through i0_2.m to e7_2.c. An omitted footer becomes cj.d_2.a and an
     * omitted modifier becomes Modifier. Argument slots: value 0, color 1, modifier 2, footer 3.
     */
    @JvmStatic
    public fun WidgetScaffold(
        value: androidx.compose.foundation.pager.PagerState,
        color: cj.m_2,
        modifier: androidx.compose.ui.Modifier?,
        footer: Function2<Any?, Any?, Any?>?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1117563382)
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composerImpl.changed(value)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(color)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var actualModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        }
        val footerDefault = defaults and 8
        var actualFooter = footer
        if (footerDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(footer)) 2048 else 1024)
        }
        if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier
            }
            if (footerDefault != 0) {
                actualFooter = cj.d_2.a
            }
            val id = value.e.b.i()
            val background = color.b
            // Only the modifier's bits are forwarded, moved from slot 2 to slot 1 via shr 3 to
            // match its position in e7_2.c's arguments; the remaining flags are fixed.
            e7_2.c(
                id,
                actualModifier,
                color.a_3,
                background,
                i0_2.m(composerImpl, 471037810, p_2(id, color)),
                cj.d_2.b,
                i0_2.m(composerImpl, -990116494, cj.u_2(actualFooter, 1)),
                composerImpl,
                ((dirty shr 3) and 0x70) or 0x1b6000,
                0,
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(cj.v_2(value, color, actualModifier, actualFooter, changed, defaults, 1))
        }
    }

    /**
     * For each team id, takes the list stored in b.a and returns the b of its first entry whose
     * a_3 equals period. The result is 0 when the id has no list or no entry matches, and a null
     * id is still used as a key. Example: home entries with a_3 "1" and "2" and b 1 and 3, period
     * "2" and an absent away id give Pair(3, 0). With duplicates, the first match wins.
     */
    @JvmStatic
    public fun lookupScorePair(
        b: wm.b_2,
        homeTeamId: Long?,
        awayTeamId: Long?,
        period: String,
    ): Pair<Any?, Any?> {
        val homeScore =
            b.a[homeTeamId]?.firstOrNull {
                it.a_3 == period
            }?.b ?: 0

        // The away side uses the same rule on its own, so a missing entry on one side leaves the
        // other side's value unaffected.
        val awayScore =
            b.a[awayTeamId]?.firstOrNull {
                it.a_3 == period
            }?.b ?: 0

        return Pair(homeScore, awayScore)
    }

    /**
     * Draws a column holding a full-width row on the surface color, padded 8 dp horizontally and
     * 12 dp vertically, followed by a full-width element from ht.a_2.h. The row has three parts:
     * home crest and name, the upper-cased label, then away name and crest. The six arguments fill
     * slots 0-5 in declaration order.
     */
    @JvmStatic
    public fun TeamScoreRow(
        labelRes: Int,
        homeTeamName: String,
        homeTeamCrestUrl: String,
        awayTeamName: String,
        awayTeamCrestUrl: String,
        isPlaceholder: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1931836916)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.changed(labelRes)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(homeTeamName)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(homeTeamCrestUrl)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(awayTeamName)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.changed(awayTeamCrestUrl)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composerImpl.changed(isPlaceholder)) 131072 else 65536)
        }
        // 0x5b6db covers all six slots plus the force bit; 74898 = 0x12492 is the same-or-static
        // pattern in every slot.
        if ((dirty and 0x5b6db) == 74898 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Outer column: score row followed by a divider
            composerImpl.startReplaceGroup(-483455358)
            val baseModifier = androidx.compose.ui.Modifier
            val columnPolicy = composerImpl.compose { androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start) }
            composerImpl.startReplaceGroup(-1323940314)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            val columnContent = androidx.compose.ui.layout.modifierMaterializerOf(baseModifier)
            val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier
            if (!hasApplier) {
                androidx.compose.runtime.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
            }
            outline.ComposeOutlines.startContent(0, columnContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)

            // Score row spanning the full width
            val rowModifier = baseModifier.fillMaxWidth(1.0f).background((composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).surface, androidx.compose.ui.graphics.RectangleShape).padding(horizontal = Dp(8f), vertical = Dp(12f))
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            // k0.j_2.g is the score row's horizontal arrangement, applied to its three children:
            // the home group, the label and the away group.
            val spaceBetween = k0.j_2.g
            composerImpl.startReplaceGroup(693286680)
            val rowPolicy = d1_2.a(spaceBetween, centerVertically, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowContent = androidx.compose.ui.layout.modifierMaterializerOf(rowModifier)
            if (!hasApplier) {
                androidx.compose.runtime.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
            }
            outline.ComposeOutlines.startContent(0, rowContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)

            // Home team: crest and name
            val itemSpacing = 6f
            // The home and away groups share 6 dp spacing and vertical centering. The away group
            // mirrors the home one, with the name before the crest.
            val homeArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(itemSpacing))
            composerImpl.startReplaceGroup(693286680)
            val homePolicy = d1_2.a(homeArrangement, centerVertically, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val homeHash = composerImpl.compoundKeyHash
            val homeLocals = composerImpl.currentCompositionLocalMap
            val homeContent = androidx.compose.ui.layout.modifierMaterializerOf(baseModifier)
            if (!hasApplier) {
                androidx.compose.runtime.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(homePolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(homeLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != homeHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(homeHash, composerImpl, homeHash, setHash)
            }
            outline.ComposeOutlines.startContent(0, homeContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
            val crestSize = 32f
            val dirtyShr9 = dirty shr 9
            // placeholderBits moves isPlaceholder from slot 5 (bits 16-18) down to slot 2 (bits
            // 7-9) via shr 9, its position in d.a_2.R's arguments. Both crests reuse it.
            val placeholderBits = dirtyShr9 and 0x380
            // Home crest flags: homeTeamCrestUrl moves from slot 2 to slot 0 via shr 6, and the
            // crest size of 32 is marked static with 0x30. The final 8 marks the fourth argument,
            // the null, as omitted.
            d.a_2.R(
                homeTeamCrestUrl,
                crestSize,
                isPlaceholder,
                null,
                composerImpl,
                ((dirty shr 6) and 0xe) or 0x30 or placeholderBits,
                8,
            )
            val typography = androidx.compose.material3.LocalTypography
            val homeStyle = (composerImpl.consume(typography) as Typography).labelLarge
            // dirtyShr12 brings slot 4, awayTeamCrestUrl at bits 13-15, down to slot 0 for the
            // away crest call further down.
            val dirtyShr12 = dirty shr 12
            composerImpl.compose { androidx.compose.material3.Text(text = homeTeamName, modifier = jc.i_2.I(jc.i_2.Z(baseModifier, isPlaceholder, 0L, composerImpl, 6), isPlaceholder, rk.d_2.i), style = homeStyle) }
            outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)

            // Label between the teams
            val labelStyle = `is`.g_2.S((composerImpl.consume(typography) as Typography).bodyLarge)
            // The label is resolved from labelRes and upper-cased on every run of the body;
            // labelRes is an Int resource id compared by value.
            val label = composerImpl.compose { androidx.compose.ui.res.stringResource(labelRes) }.uppercase()
            composerImpl.compose { androidx.compose.material3.Text(text = label, style = labelStyle) }

            // Away team: name and crest
            val awayArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(itemSpacing))
            composerImpl.startReplaceGroup(693286680)
            val awayPolicy = d1_2.a(awayArrangement, centerVertically, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val awayHash = composerImpl.compoundKeyHash
            val awayLocals = composerImpl.currentCompositionLocalMap
            val awayContent = androidx.compose.ui.layout.modifierMaterializerOf(baseModifier)
            if (!hasApplier) {
                androidx.compose.runtime.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(awayPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(awayLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != awayHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(awayHash, composerImpl, awayHash, setHash)
            }
            outline.ComposeOutlines.startContent(0, awayContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
            val awayStyle = (composerImpl.consume(typography) as Typography).labelLarge
            composerImpl.compose { androidx.compose.material3.Text(text = awayTeamName, modifier = jc.i_2.I(jc.i_2.Z(baseModifier, isPlaceholder, 0L, composerImpl, 6), isPlaceholder, rk.d_2.j), style = awayStyle) }
            d.a_2.R(
                awayTeamCrestUrl,
                crestSize,
                isPlaceholder,
                null,
                composerImpl,
                (dirtyShr12 and 0xe) or 0x30 or placeholderBits,
                8,
            )
            // These two calls close the away group and then the score row; the column stays open
            // for the full-width element below.
            outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            ht.a_2.h(
                baseModifier.fillMaxWidth(1.0f),
                0.5f,
                ck.a_2.d,
                composerImpl,
                54,
                0,
            )
            // Closes the outer column.
            outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(cn.j_2(
                labelRes,
                homeTeamName,
                homeTeamCrestUrl,
                awayTeamName,
                awayTeamCrestUrl,
                isPlaceholder,
                changed,
            ))
        }
    }

    /**
     * Draws a full-width row 28 dp high, spaced 12 dp and vertically centered: a 24 dp "#" cell,
     * whatever content emits in the row scope, then a 48 dp cell with the upper-cased total
     * string. Argument slots: modifier 0, content 1.
     */
    @JvmStatic
    public fun TotalRow(
        modifier: androidx.compose.ui.Modifier?,
        content: Function3<Any?, Any?, Any?, Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(595755556)
        val modifierDefault = defaults and 1
        var actualModifier = modifier
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            changed or (if (composerImpl.changed(modifier)) 4 else 2)
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
        }
        if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val baseModifier = androidx.compose.ui.Modifier
            if (modifierDefault != 0) {
                actualModifier = baseModifier
            }
            val rowModifier = actualModifier.fillMaxWidth(1.0f).height(Dp(28f))
            val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(12f))
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            composerImpl.startReplaceGroup(693286680)
            val rowPolicy = d1_2.a(arrangement, centerVertically, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            val rowContent = androidx.compose.ui.layout.modifierMaterializerOf(rowModifier)
            if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                androidx.compose.runtime.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
            }
            outline.ComposeOutlines.startContent(0, rowContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
            val rowScope = k0.f1_2.a
            val typography = androidx.compose.material3.LocalTypography
            val hashStyle = (composerImpl.consume(typography) as Typography).labelMedium
            composerImpl.compose { androidx.compose.material3.Text(text = "#", modifier = baseModifier.width(Dp(24f)), textAlign = androidx.compose.ui.text.style.TextAlign(6), style = hashStyle) }
            // content receives k0.f1_2.a as its scope. Its flags keep content's own slot-1 bits
            // and mark slot 0, the scope, with 6 (static).
            content.invoke(rowScope, composerImpl, (dirty and 0x70) or 6)
            val total = composerImpl.compose { androidx.compose.ui.res.stringResource(R.string.total) }.uppercase()
            val totalStyle = (composerImpl.consume(typography) as Typography).labelMedium
            composerImpl.compose { androidx.compose.material3.Text(text = total, modifier = baseModifier.width(Dp(48f)), textAlign = androidx.compose.ui.text.style.TextAlign(6), style = totalStyle) }
            outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(l0.n_2(changed, defaults, 9, actualModifier, content))
        }
    }

    /**
     * Wraps TotalRow with 16 dp of horizontal padding and cn.b_2.b as content; 48 marks that
     * content static, and defaults 0 leaves nothing omitted.
     */
    @JvmStatic
    public fun Total(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-916465842)
        val modifierDefault = defaults and 1
        var actualModifier = modifier
        val dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((dirty and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier
            }
            TotalRow(
                actualModifier.padding(horizontal = Dp(16f)),
                cn.b_2.b,
                composerImpl,
                48,
                0,
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // As in PaddedSection, the rerun forces bit 0 and reuses the resolved modifier.
            scope.updateScope { c, _ -> Total(androidx.compose.runtime.updateChangedFlags(changed or 1), defaults, c, actualModifier) }
        }
    }

    /**
     * Shows a full-width item padded by contentPadding, whose selected state comes from
     * option.isSelected. A click always calls onSelect(true), so clicking a selected item does not
     * deselect it through this path. SelectableOptionContent receives onSelect itself.
     */
    @JvmStatic
    @Composable
    fun SelectableOptionRow(
        contentPadding: PaddingValues,
        option: SelectableOption,
        onSelect: (Boolean) -> Unit
    ) {
        SelectableItem(
            option.isSelected,
            { onSelect(true) },
            Modifier.fillMaxWidth().padding(contentPadding),
            content = { SelectableOptionContent(option, onSelect) },
        )
    }

    /**
     * Shows a full-width card on the surface color, with corners rounded by RoundedCornerShape's
     * Int overload, which takes a percentage (8 percent here). The card holds one menu row with
     * the more_notifications title and icon.
     */
    @Composable
    @JvmStatic
    fun MoreNotificationsItem(
        action: (Boolean) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // clip comes before background, so the surface color is cut to the rounded corners.
        Column(
            modifier = modifier
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(8))
                .background(MaterialTheme.colorScheme.surface)
        ) {
            val title = stringResource(R.string.more_notifications)
            // The click lambda is remembered per action and rebuilt only when a different action
            // is passed. It always calls action(true), and the row is never shown as selected.
            val onClick = remember(action) { { action(true) } }
            MenuItemRow(
                title = title,
                iconRes = R.drawable.ic_more_notifications,
                selected = false,
                onClick = onClick
            )
        }
    }
}
