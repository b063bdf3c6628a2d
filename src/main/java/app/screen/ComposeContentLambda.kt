/*
 * Runs one Compose or text body chosen by kind, using arg1 and arg2 as captured inputs and
 * invoke's three parameters as the values for each call. invoke casts the generic parameters and
 * either runs a body inline (kinds 2, 3, 4 and 10) or forwards to composeModifier, paddedContent
 * or lazyItemContent, which each branch on kind again. Captured values are cast to the type their
 * kind expects, so a mismatched arg1 or arg2 fails with ClassCastException only when invoke runs.
 * The composable bodies open replace groups with fixed keys, close them in reverse order, and
 * cache values in the slot table through rememberedValue and updateRememberedValue.
 */
package app.screen

import android.graphics.Typeface
import android.text.Spannable

import com.ixsafen.blazesdk.features.compose.StoriesWidgetsRowKt
import com.ixsafen.blazesdk.features.compose.WidgetStoriesStateHandler
import com.ixsafen.blazesdk.features.widgets.labels.IBlazeWidgetLabelExpression
import com.drametor.spl.R

import p2.m_2

import app.ui4.c6_2
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import app.ui4.r6_2
import app.ui4.u6_2

import androidx.compose.runtime.State
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.CompositionLocal
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import app.compose.compose
import androidx.compose.foundation.clickable

// Three-argument composable lambdas sharing one class; [kind] selects the body run by invoke.
// 0, 1, 5: modifier factories, 2: typeface span, 3: tab indicator, 4: stories row,
// 6, 7, 8: lazy list items, 10: empty tab card, 9, 11, 12 and the rest: padded screen content.
class ComposeContentLambda(
    @JvmField val arg1: Any?,
    @JvmField val kind: Int,
    @JvmField val arg2: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the result for kinds 0, 1 and 5, which invoke routes here; kind 5 lands in the else
     * branch. Kind 0 caches an n1_2 built from the instance returned by (arg1 or u1_2.a).a. Kind 1
     * caches a b2.a0_2 and relinks it. The else branch returns the incoming modifier with a click
     * handler attached.
     */
    fun composeModifier(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier? {
        // Composer.Empty is the sentinel a slot holds before anything has been remembered;
        // comparing against it by identity tells a first composition apart from a later one.
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            0 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-353972293)
                // A null arg1 falls back to u1_2.a, so the call below has a receiver even when
                // arg1 is null.
                val indication = arg1 as j1_2?
                val instance = (indication ?: u1_2.a).a(arg2 as androidx.compose.foundation.interaction.InteractionSource?, composerImpl)
                // The inner group keyed 1157296644 isolates the remembered slot, so the slot keeps
                // the same position in the slot table on every composition.
                composerImpl.startReplaceGroup(1157296644)
                val changed = composerImpl.changed(instance)
                var rememberedValue = composerImpl.rememberedValue()
                // The n1_2 is rebuilt only when instance differs from the value recorded by
                // changed() or the slot is still empty; otherwise the cached object is returned,
                // so callers get the same object across recompositions.
                if (changed || rememberedValue === empty) {
                    rememberedValue = n1_2(instance)
                    composerImpl.updateRememberedValue(rememberedValue)
                }
                // Closes the inner group; the outer group from the first start is closed next. The
                // ends must mirror the starts or the slot table is left unbalanced.
                composerImpl.endReplaceGroup()
                val node = rememberedValue as n1_2
                composerImpl.endReplaceGroup()
                return node
            }
            1 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                var rememberedValue = c0.k_2.c(composerImpl, 374375707, -492369756)
                // No key is compared, so the b2.a0_2 is created once for the life of this slot and
                // then reused.
                if (rememberedValue === empty) {
                    rememberedValue = b2.a0_2()
                    composerImpl.updateRememberedValue(rememberedValue)
                }
                composerImpl.endReplaceGroup()
                val holder = rememberedValue as b2.a0_2
                // The callback field is overwritten on every composition, so the holder keeps the
                // latest arg1.
                holder.b = arg1 as Function1<Any?, Any?>?
                val results = arg2 as b2.e0_2?
                val previous = holder.c
                if (previous != null) previous.b = null
                holder.c = results
                if (results != null) results.b = holder
                composerImpl.endReplaceGroup()
                return holder
            }
            else -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                var rememberedValue = c0.k_2.c(composerImpl, 1327846507, 1689309063)
                // The interaction source is created on first composition and kept, so clickable
                // receives the same source on each recomposition.
                if (rememberedValue === empty) {
                    rememberedValue = androidx.compose.foundation.interaction.MutableInteractionSource()
                    composerImpl.updateRememberedValue(rememberedValue)
                }
                val interactionSource = rememberedValue as androidx.compose.foundation.interaction.MutableInteractionSource
                composerImpl.endReplaceGroup()
                val onClickLabel = arg1 as String?
                composerImpl.startReplaceGroup(1689309137)
                val onClick = arg2 as Function0<Any?>?
                val changed = composerImpl.changed(onClick)
                var rememberedValue3 = composerImpl.rememberedValue()
                // The wrapper f1_2(onClick, 20) is rebuilt only when onClick changes, so clickable
                // does not get a new lambda on every recomposition.
                if (changed || rememberedValue3 === empty) {
                    rememberedValue3 = f1_2(onClick, 20)
                    composerImpl.updateRememberedValue(rememberedValue3)
                }
                val invoke = rememberedValue3 as Function0<Any?>
                composerImpl.endReplaceGroup()
                // The click is always enabled and carries no semantics role.
                val clickable = modifier.clickable(interactionSource = interactionSource, enabled = true, role = null, onClick = invoke)
                composerImpl.endReplaceGroup()
                return clickable
            }
        }
    }

    /**
     * Draws content that fills the screen and is inset by paddingValues. Kinds 9 and 12 choose
     * between an error view from yg.k1_2.f and normal content. Kind 11 always shows the error
     * view. Any other kind that invoke sends here renders d.a_2.D with a cl.y_2 content built from
     * arg1 and arg2.
     */
    fun paddedContent(paddingValues: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            9 -> {
                // skip when the padding is unchanged and recomposition may be skipped
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // screenState.b holds an enum; when it is null the normal content below is drawn.
                val screenState = arg1 as ik.x_2
                val error = screenState.b
                if (error != null) {
                    // The switch map translates the enum ordinal. An entry of -1 falls through to
                    // the normal content; any other entry draws the error view and returns.
                    when (ik.v_2.`$SwitchMap$wj$a_2`[error.ordinal]) {
                        -1 -> {}
                        else -> {
                            val composerImpl = composer as androidx.compose.runtime.Composer
                            composerImpl.startReplaceGroup(-323455564)
                            val errorType = screenState.b
                            val contentModifier = androidx.compose.ui.Modifier.fillMaxSize().padding(paddingValues)
                            composerImpl.startReplaceGroup(-323455522)
                            val onEvent = arg2 as Function1<Any?, Any?>?
                            val eventChanged = composerImpl.changed(onEvent)
                            val rememberedValue = composerImpl.rememberedValue()
                            // The retry callback comes from e0.k_2.f(6, onEvent, ...) when onEvent
                            // has changed or the slot is empty; otherwise the stored callback is
                            // reused.
                            val onRetry = (if (eventChanged || rememberedValue === empty) e0.k_2.f(6, onEvent, composerImpl) else rememberedValue) as Function0<Any?>?
                            composerImpl.endReplaceGroup()
                            yg.k1_2.f(errorType, contentModifier, 0L, onRetry, composerImpl, 0, 4)
                            composerImpl.endReplaceGroup()
                            // Returning here skips the normal content, so only one of the two
                            // views is composed.
                            return
                        }
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-323455912)
                // Normal content receives the whole state and the event callback, with the same
                // fill-and-pad modifier as the error view.
                ig.b_2.z(
                    screenState,
                    arg2 as Function1<Any?, Any?>?,
                    androidx.compose.ui.Modifier.fillMaxSize().padding(paddingValues),
                    composerImpl,
                    8,
                    0,
                )
                composerImpl.endReplaceGroup()
                return
            }
            // Kind 11 has no content branch: arg1 is the error value itself, possibly null. The
            // error view is always drawn, with its retry built by e0.k_2.f using 17.
            11 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val contentModifier = androidx.compose.ui.Modifier.fillMaxSize().padding(paddingValues)
                val errorType = arg1 as wj.a_2?
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1648091310)
                val onEvent = arg2 as Function1<Any?, Any?>?
                val eventChanged = composerImpl.changed(onEvent)
                val rememberedValue = composerImpl.rememberedValue()
                val onRetry = (if (eventChanged || rememberedValue === empty) e0.k_2.f(17, onEvent, composerImpl) else rememberedValue) as Function0<Any?>?
                composerImpl.endReplaceGroup()
                yg.k1_2.f(errorType, contentModifier, 0L, onRetry, composerImpl, 0, 4)
                return
            }
            12 -> {
                var dirty = changed
                // Bits 0xe carry the change state of paddingValues. When the caller leaves them at
                // 0, composer.changed fills them in: 4 for changed, 2 for the same. Example: the
                // caller passes 16 and the padding is the same, so dirty becomes 18; 18 and 0x5b
                // is 18, and a skipping composer jumps to the group end. If the padding changed,
                // dirty is 20 and the body runs.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val newsVideoWidgetResource = arg1 as cl.u_2
                // The a flag is checked first, so when a is true the error in b is not shown even
                // if it is present.
                if (newsVideoWidgetResource.a) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1021242600)
                    // Only the padding's own dirty bits are forwarded, so the callee can make its
                    // own skip decision for paddingValues.
                    jc.i_2.E(paddingValues, composerImpl, dirty and 0xe)
                    composerImpl.endReplaceGroup()
                } else if (newsVideoWidgetResource.b != null) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1021242467)
                    val errorType = newsVideoWidgetResource.b
                    val contentModifier = androidx.compose.ui.Modifier.fillMaxSize().padding(paddingValues)
                    composerImpl.startReplaceGroup(-1021242425)
                    val onEvent = arg2 as Function1<Any?, Any?>?
                    val eventChanged = composerImpl.changed(onEvent)
                    val rememberedValue = composerImpl.rememberedValue()
                    // Caches the retry callback the same way as kind 9, with 19 passed to
                    // e0.k_2.f.
                    val onRetry = (if (eventChanged || rememberedValue === empty) e0.k_2.f(19, onEvent, composerImpl) else rememberedValue) as Function0<Any?>?
                    composerImpl.endReplaceGroup()
                    yg.k1_2.f(errorType, contentModifier, 0L, onRetry, composerImpl, 0, 4)
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1021241951)
                    // Reached only when a is false and b is null.
                    jc.i_2.D(
                        newsVideoWidgetResource,
                        androidx.compose.ui.Modifier.fillMaxSize().padding(paddingValues),
                        arg2 as Function1<Any?, Any?>?,
                        composerImpl,
                        8,
                        0,
                    )
                    composerImpl.endReplaceGroup()
                }
                return
            }
            else -> {
                // Every kind other than 9, 11 and 12 ends here, including any kind that invoke
                // does not list.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // d.a_2.D receives the fill-and-pad modifier and, as content, a cl.y_2 built from
                // arg1 and arg2; its other arguments are left at null or false.
                d.a_2.D(
                    androidx.compose.ui.Modifier.fillMaxSize().padding(paddingValues),
                    null, null, false, null, null, null, false,
                    cl.y_2(arg1 as gn.d1_2?, 9, arg2 as Function1<Any?, Any?>?),
                    composer, 0, 254,
                )
                return
            }
        }
    }

    /**
     * Composes one lazy-list item for kinds 6, 7 and 8, with kind 8 taking the else branch. Kinds
     * 6 and 8 read the c state of arg1 and choose a body for loading, for il.e_2 with its payload
     * a, or an empty group for il.f_2 and any other state. Kind 7 builds a tab content block
     * driven by a remembered coroutine scope.
     */
    fun lazyItemContent(itemScope: l0.b_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val loadingState = il.g_2.a
        when (kind) {
            6 -> {
                // Changes to the item scope are not tracked. Example: changed 16 or 18 masks to
                // 16, so a skipping composer jumps to the group end; changed 17 masks to 17 and
                // the body runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val lazyRowState = (arg1 as jl.b_2).c
                // Loading is detected by equality with il.g_2.a; the type checks below handle the
                // remaining states in order.
                if (app.checks.ObjectHelpers.equalsNullable(lazyRowState, loadingState)) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(793362107)
                    gc.i_2.e(composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else if (lazyRowState is il.e_2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(793362174)
                    gc.i_2.d(lazyRowState.a as kl.b_2?, arg2 as Function1<Any?, Any?>?, composerImpl, 8)
                    composerImpl.endReplaceGroup()
                } else if (lazyRowState is il.f_2) {
                    // il.f_2 and unknown states emit an empty group with its own key, so switching
                    // state still replaces the previous group's content.
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(793362263)
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(793362277)
                    composerImpl.endReplaceGroup()
                }
                return
            }
            7 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // ej.e_2.a is read as a composition local; the cast allows null, so the value may
                // be absent.
                val localKey = ej.e_2.a
                val composerImpl = composer as androidx.compose.runtime.Composer
                val channelViewModel = composerImpl.consume(localKey) as tj.b_2?
                val listState = l0.l0_2.a(composerImpl)
                composerImpl.startReplaceGroup(773894976)
                // The coroutine scope is remembered once. createCompositionCoroutineScope ties it
                // to this composition, and the CompositionScopedCoroutineScopeCanceller holder
                // cancels it when the slot is forgotten.
                composerImpl.startReplaceGroup(-492369756)
                val rememberedValue = composerImpl.rememberedValue()
                val scopeHolder = if (rememberedValue === androidx.compose.runtime.Composer.Empty) outline.ComposeOutlines.rememberScope(androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composerImpl), composerImpl) else rememberedValue
                composerImpl.endReplaceGroup()
                val coroutineScope = (scopeHolder as androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller).coroutineScope
                composerImpl.endReplaceGroup()
                val tabState = arg1 as yg.k1_2?
                composerImpl.compose { androidx.compose.runtime.LaunchedEffect(tabState, fk.g_2(coroutineScope, tabState, listState, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
                // The primary color of the current ColorScheme goes in as the third argument. The
                // content lambda under key -786615398 captures the list state, the tab state, the
                // composition-local value and arg2.
                c6_2.a(
                    null,
                    null,
                    (composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).primary,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    app.compose.ComposeBridges.composableLambda(composerImpl, -786615398, b0.o0_2(listState, tabState, channelViewModel, arg2 as Function1<Any?, Any?>?, 2)),
                    composerImpl,
                    12582912,
                    123,
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val widgetState = (arg1 as jl.m_2).c
                if (app.checks.ObjectHelpers.equalsNullable(widgetState, loadingState)) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-958162022)
                    cj.m0_2.c(null, null, composerImpl, 0, 3)
                    composerImpl.endReplaceGroup()
                } else if (widgetState is il.e_2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-958161944)
                    val labelExpression = widgetState.a as IBlazeWidgetLabelExpression?
                    cj.m0_2.c(arg2 as androidx.compose.ui.Modifier?, labelExpression, composerImpl, 64, 0)
                    composerImpl.endReplaceGroup()
                } else if (widgetState is il.f_2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-958161874)
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-958161860)
                    composerImpl.endReplaceGroup()
                }
                return
            }
        }
    }

    /**
     * p3 carries the changed bits. Kinds 0, 1, 3, 4 and 5 convert it and discard the result, which
     * still throws ClassCastException if it is not a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            // Kinds 0 and 5 share this branch but reach different branches of composeModifier:
            // kind 0 its own branch, kind 5 the else branch.
            0, 5 -> {
                val modifier = p1 as androidx.compose.ui.Modifier?
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            1 -> {
                val modifier = p1 as androidx.compose.ui.Modifier?
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            2 -> {
                // p2 and p3 are the start and end of the range in spannable that receives the
                // span.
                val span = p1 as m2.v_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = arg1 as Spannable
                val resolveTypeface = arg2 as Function4<Any?, Any?, Any?, Any?, Any?>
                val family = span.f
                // Missing attributes fall back before resolveTypeface is called: weight to
                // r2.d0_2.h, style to 0 and synthesis to 1. resolveTypeface then receives family,
                // weight, style and synthesis in that order.
                val weight = span.c ?: r2.d0_2.h
                val style = span.d
                val fontStyle = r2.z_2(if (style != null) style.a else 0)
                val synthesis = span.e
                val typeface = resolveTypeface.invoke(family, weight, fontStyle, r2.a0_2(if (synthesis != null) synthesis.a else 1)) as Typeface?
                spannable.setSpan(m_2(typeface), start, end, 33)
                return unit
            }
            3 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                val pagerState = arg1 as androidx.compose.foundation.pager.PagerState
                // The indicator is drawn only when the pager index is below the number of tab
                // positions. Example: with 3 tabs, index 3 draws nothing and index 2 draws at the
                // third tab.
                if (pagerState.e.b.i() < tabPositions.size) {
                    val state = pagerState.e
                    // c0.i_2.a is given the b value of the current tab position; the Dp value of
                    // its State is read when the indicator is drawn below.
                    val animateDpAsState: State<*> = c0.i_2.a((tabPositions[state.b.i()] as r6_2).b, null, "", composer, 384, 10)
                    val indicators = u6_2.a
                    val currentTabPosition = u6_2.e(tabPositions[state.b.i()] as r6_2)
                    // The indicator receives the current Dp value of the state, field d of arg2,
                    // and the position derived by u6_2.e from the current tab.
                    indicators.a((animateDpAsState.getValue() as androidx.compose.ui.unit.Dp).value, 0.0f, 0, 20, (arg2 as cj.m_2).d, composer, currentTabPosition, null)
                }
                return unit
            }
            4 -> {
                // p1 is cast only to check its type.
                p1 as b0.g0_2
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                StoriesWidgetsRowKt.StoriesWidgetsRow(
                    (arg1 as androidx.compose.ui.Modifier?)!!.height(Dp(cj.m0_2.a_3)).fillMaxWidth(1.0f),
                    arg2 as WidgetStoriesStateHandler?,
                    composer,
                    WidgetStoriesStateHandler.`$stable` shl 3,
                )
                return unit
            }
            6, 7, 8 -> {
                lazyItemContent(p1 as l0.b_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            9, 11, 12 -> {
                paddedContent(p1 as androidx.compose.foundation.layout.PaddingValues, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            10 -> {
                p1 as k0.v_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Uses the same skip rule as the lazy items: when changed masks to 16, a skipping
                // composer jumps to the group end.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val baseModifier = androidx.compose.ui.Modifier
                // The card column is inset by 32dp and fills the width; its children are centered
                // horizontally and spaced 8dp apart.
                val columnModifier = baseModifier.padding(Dp(32f)).fillMaxWidth(1.0f)
                val alignment = androidx.compose.ui.Alignment.CenterHorizontally
                val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(8f))
                val title = arg1 as String?
                val description = arg2 as String?
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-483455358)
                val measurePolicy = composerImpl.compose { androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment) }
                composerImpl.startReplaceGroup(-1323940314)
                // The compound key hash and the current composition locals are captured before the
                // node is emitted, then written into it by the Updater calls.
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.modifierMaterializerOf(columnModifier)
                // invalidApplier throws when the composer's applier is not a Compose Applier, so
                // no node is created under any other applier.
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On first insertion a new layout node is created; on recomposition the existing
                // node is reused and only its properties are updated below.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or the stored hash differs,
                // which avoids a repeated update on each recomposition.
                if (composerImpl.inserting || !app.checks.ObjectHelpers.equalsNullable(composerImpl.rememberedValue(), compositeKeyHash)) {
                    outline.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                outline.ComposeOutlines.startContent(0, content, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                val typography: CompositionLocal<*> = androidx.compose.material3.LocalTypography
                // The title uses bodyMedium passed through `is`.g_2.S, while the description uses
                // labelLarge unchanged. TextAlign(3) is TextAlign.Center for both texts.
                val titleStyle = `is`.g_2.S((composerImpl.consume(typography) as Typography).bodyMedium)
                composerImpl.compose { androidx.compose.material3.Text(text = title, modifier = jc.i_2.J(R.string.txt_empty_tab_title, 6, composerImpl, baseModifier), textAlign = androidx.compose.ui.text.style.TextAlign(3), style = titleStyle) }
                val descriptionStyle = (composerImpl.consume(typography) as Typography).labelLarge
                composerImpl.compose { androidx.compose.material3.Text(text = description, modifier = jc.i_2.J(R.string.txt_empty_tab_description, 6, composerImpl, baseModifier), textAlign = androidx.compose.ui.text.style.TextAlign(3), style = descriptionStyle) }
                outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                return unit
            }
            else -> {
                // Kinds not listed above, such as 13 and higher or negative values, go to
                // paddedContent, which sends them to its else branch.
                paddedContent(p1 as androidx.compose.foundation.layout.PaddingValues, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
