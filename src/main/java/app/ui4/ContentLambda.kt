/*
 * Bundles four unrelated callbacks behind one three-argument lambda, where each secondary
 * constructor fixes kind and decides what the shared fields text, index and extra hold. Kind 0 is
 * a measure block taking MeasureScope, Measurable and Constraints; kinds 1 to 3 take a Composer in
 * p2 and changed flags in p3. Kinds 0 and 1 read MutableIntState values that other callbacks
 * write: the measured label height feeds back into the badge box on the next pass. Because the
 * primary constructor is private, kind is always 0 to 3.
 */
package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import callbacks.IntStateLambda
import com.drametor.spl.R
import commentary.CommentaryItem
import composeutil.ComposeUtils
import content.ScreenBodyLambda
import groups.GroupHelpers
import kotlin.jvm.internal.Lambda
import layouts.BoxPolicies
import lists.ListComposables
import match.TeamHeader
import placeholder.Placeholders
import screens.ScreenContentState
import shapes.Shapes
import shared.SharedComposables
import stats.StatsHeaders
import support.ComposeSupport
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import app.compose.compose
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip

/**
 * Three-argument lambda whose behaviour depends on [kind]:
 * 0 measures a child inside the stored width and height,
 * 1 shows a commentary item with its badge,
 * 2 shows the match stats header,
 * 3 shows the screen body in a padded lazy column.
 */
class ContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val text: Any?,
    @JvmField val index: Boolean,
    @JvmField val extra: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 3: the screen state goes into text and the function into extra; both are passed on to
     * ScreenBodyLambda.
     */
    constructor(state: ScreenContentState, index: Boolean, function: Function1<*, *>) :
        this(3, state, index, function)

    /**
     * Kind 1 stores the arguments crosswise: heightState goes into text and the item into extra,
     * and the composable branch casts them back in that order.
     */
    constructor(item: CommentaryItem, index: Boolean, heightState: MutableIntState) :
        this(1, heightState, index, item)

    /**
     * Kind 2: the home header goes into text and the away header into extra.
     */
    constructor(home: TeamHeader, away: TeamHeader, index: Boolean) :
        this(2, home, index, away)

    /**
     * Kind 0 always sets index to true, so both width arguments in the measure branch get the
     * constrained stored width instead of the Constraints.k or Constraints.i values.
     */
    constructor(widthState: MutableIntState, heightState: MutableIntState) :
        this(0, widthState, true, heightState)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = (p3 as Constraints).a
                // The stored width and height pass through constrainWidth and constrainHeight with
                // the incoming constraints before they are used.
                val width = ComposeUtils.constrainWidth((text as MutableIntState).intValue, constraints)
                val height = ComposeUtils.constrainHeight((extra as MutableIntState).intValue, constraints)
                val placeable = measurable.u(
                    Constraints.b(
                        constraints,
                        if (index) width else Constraints.k(constraints),
                        if (!index) Constraints.i(constraints) else width,
                        0,
                        height,
                        4
                    )
                )
                val placeableWidth = placeable.b
                val placeableHeight = placeable.c
                val placement = MultiActionLambda(placeable, 2)
                // The reported size is the placeable's own width and height, and MultiActionLambda
                // kind 2 hands the placeable with 0, 0 to the placement scope.
                return scope.v(placeableWidth, placeableHeight, emptyMap<Any?, Any?>(), placement)
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The short path needs the masked flags to equal exactly 16 and B() to return
                // true; flags 16 qualify, while 17 and 0x51 give 17 and so do not.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val item = extra as CommentaryItem
                val title = item.title
                val weight = FontWeight.e
                val colorLocal = ColorLocals.textColor
                val composerImpl = composer as ComposerImpl
                val color = (composerImpl.m(colorLocal) as TextColor).value
                val modifier = Modifier
                // The placeholder modifier is driven by index, so the same flag that the caller
                // passes controls the title's placeholder state.
                TextComposable.text(
                    title, Placeholders.placeholder(modifier, index, 0L, composer, 6), color, 0L, null, weight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032
                )
                composer.compose { Spacer(modifier.height(Dp(12f))) }
                val fillWidth = modifier.fillMaxWidth(1.0f)
                val heightState = text as MutableIntState
                // The box height in dp equals the int currently in heightState, so a stored 48
                // gives 48 dp; the value comes from the label layout callback below.
                val sized = fillWidth.height(Dp(heightState.intValue.toFloat()))
                val badge = item.badge
                val badgeColor = androidx.compose.ui.graphics.Color(badge.color)
                val radius = 8f
                // Background and clip use the same radius-8 rounded shape, so the fill and the
                // clipped children share one outline.
                val badgeModifier = sized.background(badgeColor, Shapes.rounded(radius)).clip(Shapes.rounded(radius))
                val alignment = Alignment.Companion.e
                composerImpl.U(733328855)
                val measurePolicy = BoxPolicies.boxMeasurePolicy(alignment, false, composerImpl)
                composerImpl.U(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = ComposeUiNode.Companion.b
                val materializer = androidx.compose.ui.layout.modifierMaterializerOf(badgeModifier)
                // If the composer's applier is not an Applier, invalidApplier is called and a
                // NullPointerException is thrown, so no node is emitted.
                if (composerImpl.a !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.j0()
                }
                ComposeUtils.updateNode(composerImpl, measurePolicy, ComposeUiNode.Companion.e)
                ComposeUtils.updateNode(composerImpl, localMap, ComposeUiNode.Companion.d)
                val setKeyHash = ComposeUiNode.Companion.f
                // The composite key hash is written when O is true or when K() differs from the
                // hash read before the node started.
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    GroupHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                GroupHelpers.startContent(0, materializer, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                SharedComposables.badgeIcon(
                    androidx.compose.foundation.layout.b_2.a,
                    androidx.compose.ui.graphics.Color(badge.color),
                    badge.style,
                    composerImpl,
                    6
                )
                val labelModifier = modifier.padding(Dp(16f))
                val labelStyle = (composerImpl.m(TypographyLocals.typography) as AppTypography).labelStyle
                val label = item.label
                val labelColor = Color.d
                composerImpl.U(1001595473)
                // The callback is created only while the slot holds Composer.Empty and is not
                // keyed on heightState, so later passes reuse the instance bound to the first
                // heightState seen.
                var remembered = composerImpl.K()
                if (remembered === Composer.Empty) {
                    // Keeps the measured label height in the shared state.
                    remembered = IntStateLambda(heightState, 1)
                    composerImpl.g0(remembered)
                }
                val onTextLayout = remembered as Function1<*, *>
                composerImpl.t(false)
                TextComposable.text(
                    label, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    onTextLayout, labelStyle, composerImpl, 432, 196608, 32760
                )
                // Closes the layout node and the groups opened by the U calls and startContent; it
                // must stay after both texts so that they sit inside the box.
                GroupHelpers.endLayout(composerImpl, false, true, false, false)
                return unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val home = text as TeamHeader
                val homeTitle = home.title
                val homeSubtitle = home.subtitle
                val away = extra as TeamHeader
                val awayTitle = away.title
                val awaySubtitle = away.subtitle
                // With index true the header is always highlighted; with index false it is
                // highlighted only when both headers equal TeamHeader.EMPTY, so an empty home
                // header with a filled away header gives false.
                val highlighted: Boolean
                if (!index) {
                    val empty = TeamHeader.EMPTY
                    if (home != empty || away != empty) {
                        highlighted = false
                    } else {
                        highlighted = true
                    }
                } else {
                    highlighted = true
                }
                StatsHeaders.matchStatsHeader(
                    R.string.tabs_stats_match, homeTitle, homeSubtitle, awayTitle, awaySubtitle, highlighted, composer, 0
                )
                return unit
            }
            else -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 0xe of the flags are clear, 4 is ORed in if g(padding) returns true
                // and 2 otherwise; for example flags 16 become 20 or 18.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).g(padding)) 4 else 2)
                } else {
                    changed
                }
                // Only dirty values whose 0x5b bits equal 18 can skip; 18 itself skips when B() is
                // true, while 20 always composes.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The lazy column fills the available size, is inset by the padding it receives,
                // and builds its items through ScreenBodyLambda kind 4 with the stored state,
                // index and function.
                ListComposables.lazyColumn(
                    androidx.compose.ui.Modifier.fillMaxSize().padding(padding),
                    null, null, false, null, null, null, false,
                    ScreenBodyLambda(text as ScreenContentState, index, extra as Function1<*, *>, 4), composer, 0, 254
                )
                return unit
            }
        }
    }
}
