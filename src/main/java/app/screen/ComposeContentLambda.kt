package app.screen

import android.graphics.Typeface
import android.text.Spannable

import com.ixsafen.blazesdk.features.compose.StoriesWidgetsRowKt
import com.ixsafen.blazesdk.features.compose.WidgetStoriesStateHandler
import com.ixsafen.blazesdk.features.widgets.labels.IBlazeWidgetLabelExpression
import com.drametor.spl.R

import p2.m_2

import app.ui4.c6_2
import app.ui4.i7_2
import app.ui4.n7_2
import app.ui4.o7_2
import app.ui4.r6_2
import app.ui4.u6_2

import z0.m3_2
import z0.n2_2
import z0.n3_2

// Three-argument composable lambdas sharing one class; [kind] selects the body run by invoke.
// 0, 1, 5: modifier factories, 2: typeface span, 3: tab indicator, 4: stories row,
// 6, 7, 8: lazy list items, 10: empty tab card, 9, 11, 12 and the rest: padded screen content.
class ComposeContentLambda(
    @JvmField val arg1: Any?,
    @JvmField val kind: Int,
    @JvmField val arg2: Any?,
) : kotlin.jvm.internal.m_2(3), kq.o_2 {

    /**
     * Kinds 0 and 1 have their own branches here; kind 5 and any other kind reach the last branch,
     * which builds a click modifier.
     */
    fun composeModifier(modifier: l1.q_2?, composer: z0.n_2): l1.q_2? {
        val empty = z0.m_2.b
        when (kind) {
            0 -> {
                val composerImpl = composer as z0.r_2
                composerImpl.U(-353972293)
                // A null arg1 falls back to u1_2.a.
                val indication = arg1 as j1_2?
                val instance = (indication ?: u1_2.a).a(arg2 as j0.l_2?, composerImpl)
                composerImpl.U(1157296644)
                val changed = composerImpl.g(instance)
                var rememberedValue = composerImpl.K()
                // The n1_2 wrapper is rebuilt only when g reports the instance as changed or the
                // slot is still empty; otherwise the stored one is reused.
                if (changed || rememberedValue === empty) {
                    rememberedValue = n1_2(instance)
                    composerImpl.g0(rememberedValue)
                }
                // Closes the group opened with key 1157296644; the next t(false) closes the one
                // opened with -353972293, so the groups stay balanced.
                composerImpl.t(false)
                val node = rememberedValue as n1_2
                composerImpl.t(false)
                return node
            }
            1 -> {
                val composerImpl = composer as z0.r_2
                var rememberedValue = c0.k_2.c(composerImpl, 374375707, -492369756)
                if (rememberedValue === empty) {
                    rememberedValue = b2.a0_2()
                    composerImpl.g0(rememberedValue)
                }
                composerImpl.t(false)
                // The holder's fields are reassigned on every composition, not only when it is
                // created, so it always holds the latest arg1 and arg2.
                val holder = rememberedValue as b2.a0_2
                holder.b = arg1 as Function1<Any?, Any?>?
                val results = arg2 as b2.e0_2?
                val previous = holder.c
                // The old results object is unlinked before the new one is linked, so only the
                // current one points back at this holder; a null arg2 leaves the holder with none.
                if (previous != null) previous.b = null
                holder.c = results
                if (results != null) results.b = holder
                composerImpl.t(false)
                return holder
            }
            else -> {
                val composerImpl = composer as z0.r_2
                var rememberedValue = c0.k_2.c(composerImpl, 1327846507, 1689309063)
                if (rememberedValue === empty) {
                    rememberedValue = j0.m_2()
                    composerImpl.g0(rememberedValue)
                }
                // Remembered with no inputs, so it is created only when the slot is empty.
                val interactionSource = rememberedValue as j0.m_2
                composerImpl.t(false)
                val onClickLabel = arg1 as String?
                composerImpl.U(1689309137)
                val onClick = arg2 as Function0<Any?>?
                val changed = composerImpl.g(onClick)
                var rememberedValue3 = composerImpl.K()
                // The f1_2 wrapper is recreated only when g reports onClick as changed or the slot
                // is empty.
                if (changed || rememberedValue3 === empty) {
                    rememberedValue3 = f1_2(onClick, 20)
                    composerImpl.g0(rememberedValue3)
                }
                val invoke = rememberedValue3 as Function0<Any?>
                composerImpl.t(false)
                val clickable = androidx.compose.foundation.a_2.g(modifier, interactionSource, null, false, onClickLabel, null, invoke, 20)
                composerImpl.t(false)
                return clickable
            }
        }
    }

    /**
     * Kind 9 shows an error card or ig.b_2.z, 11 always the error card, 12 picks jc.i_2.E, an
     * error card or jc.i_2.D; other kinds draw d.a_2.D.
     */
    fun paddedContent(paddingValues: k0.w0_2, composer: z0.n_2, changed: Int) {
        val empty = z0.m_2.b
        when (kind) {
            9 -> {
                // skip when the padding is unchanged and recomposition may be skipped
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as z0.r_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as z0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val screenState = arg1 as ik.x_2
                val error = screenState.b
                // A -1 entry in the switch map means this error is not shown as a card, and the
                // normal content below is drawn instead.
                if (error != null) {
                    when (ik.v_2.`$SwitchMap$wj$a_2`[error.ordinal]) {
                        -1 -> {}
                        else -> {
                            val composerImpl = composer as z0.r_2
                            composerImpl.U(-323455564)
                            val errorType = screenState.b
                            val contentModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.c, paddingValues)
                            composerImpl.U(-323455522)
                            val onEvent = arg2 as Function1<Any?, Any?>?
                            val eventChanged = composerImpl.g(onEvent)
                            val rememberedValue = composerImpl.K()
                            // onRetry is rebuilt only when onEvent changes or the slot is empty.
                            val onRetry = (if (eventChanged || rememberedValue === empty) e0.k_2.f(6, onEvent, composerImpl) else rememberedValue) as Function0<Any?>?
                            composerImpl.t(false)
                            yg.k1_2.f(errorType, contentModifier, 0L, onRetry, composerImpl, 0, 4)
                            composerImpl.t(false)
                            // Returning here keeps the normal content from also being drawn under
                            // the error card.
                            return
                        }
                    }
                }
                val composerImpl = composer as z0.r_2
                composerImpl.U(-323455912)
                ig.b_2.z(
                    screenState,
                    arg2 as Function1<Any?, Any?>?,
                    androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.c, paddingValues),
                    composerImpl,
                    8,
                    0,
                )
                composerImpl.t(false)
                return
            }
            11 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as z0.r_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as z0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val contentModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.c, paddingValues)
                // Unlike kind 9, the card is drawn even when arg1 is null.
                val errorType = arg1 as wj.a_2?
                val composerImpl = composer as z0.r_2
                composerImpl.U(1648091310)
                val onEvent = arg2 as Function1<Any?, Any?>?
                val eventChanged = composerImpl.g(onEvent)
                val rememberedValue = composerImpl.K()
                val onRetry = (if (eventChanged || rememberedValue === empty) e0.k_2.f(17, onEvent, composerImpl) else rememberedValue) as Function0<Any?>?
                composerImpl.t(false)
                yg.k1_2.f(errorType, contentModifier, 0L, onRetry, composerImpl, 0, 4)
                return
            }
            12 -> {
                // Bits 0xe hold the padding's change state; when the caller left them at 0 they
                // are filled in here, 4 if changed and 2 if not. E.g. changed 16 with the same
                // padding gives dirty 18, which passes the skip test below; a changed padding
                // gives 20, and 20 and 0x5b is 16, so the body runs.
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as z0.r_2).g(paddingValues)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as z0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val newsVideoWidgetResource = arg1 as cl.u_2
                // Checked in this order, so a set a flag wins over an error in b, and jc.i_2.D
                // runs only when neither applies.
                if (newsVideoWidgetResource.a) {
                    val composerImpl = composer as z0.r_2
                    composerImpl.U(-1021242600)
                    // Only the padding's bits of dirty are passed on.
                    jc.i_2.E(paddingValues, composerImpl, dirty and 0xe)
                    composerImpl.t(false)
                } else if (newsVideoWidgetResource.b != null) {
                    val composerImpl = composer as z0.r_2
                    composerImpl.U(-1021242467)
                    val errorType = newsVideoWidgetResource.b
                    val contentModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.c, paddingValues)
                    composerImpl.U(-1021242425)
                    val onEvent = arg2 as Function1<Any?, Any?>?
                    val eventChanged = composerImpl.g(onEvent)
                    val rememberedValue = composerImpl.K()
                    val onRetry = (if (eventChanged || rememberedValue === empty) e0.k_2.f(19, onEvent, composerImpl) else rememberedValue) as Function0<Any?>?
                    composerImpl.t(false)
                    yg.k1_2.f(errorType, contentModifier, 0L, onRetry, composerImpl, 0, 4)
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as z0.r_2
                    composerImpl.U(-1021241951)
                    jc.i_2.D(
                        newsVideoWidgetResource,
                        androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.c, paddingValues),
                        arg2 as Function1<Any?, Any?>?,
                        composerImpl,
                        8,
                        0,
                    )
                    composerImpl.t(false)
                }
                return
            }
            else -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as z0.r_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as z0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                d.a_2.D(
                    androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.c, paddingValues),
                    null, null, false, null, null, null, false,
                    cl.y_2(arg1 as gn.d1_2?, 9, arg2 as Function1<Any?, Any?>?),
                    composer, 0, 254,
                )
                return
            }
        }
    }

    /**
     * Only the flags under 0x51 decide skipping here; the item scope is never compared.
     */
    fun lazyItemContent(itemScope: l0.b_2, composer: z0.n_2, changed: Int) {
        val loadingState = il.g_2.a
        when (kind) {
            6 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as z0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val lazyRowState = (arg1 as jl.b_2).c
                // Each outcome opens its own group key, so switching between states does not reuse
                // another branch's slots. il.f_2 and unknown states draw nothing.
                if (gn.w1_2.q(lazyRowState, loadingState)) {
                    val composerImpl = composer as z0.r_2
                    composerImpl.U(793362107)
                    gc.i_2.e(composerImpl, 0)
                    composerImpl.t(false)
                } else if (lazyRowState is il.e_2) {
                    val composerImpl = composer as z0.r_2
                    composerImpl.U(793362174)
                    gc.i_2.d(lazyRowState.a as kl.b_2?, arg2 as Function1<Any?, Any?>?, composerImpl, 8)
                    composerImpl.t(false)
                } else if (lazyRowState is il.f_2) {
                    val composerImpl = composer as z0.r_2
                    composerImpl.U(793362263)
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as z0.r_2
                    composerImpl.U(793362277)
                    composerImpl.t(false)
                }
                return
            }
            7 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as z0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The view model is read through ej.e_2.a and may be null.
                val localKey = ej.e_2.a
                val composerImpl = composer as z0.r_2
                val channelViewModel = composerImpl.m(localKey) as tj.b_2?
                val listState = l0.l0_2.a(composerImpl)
                composerImpl.U(773894976)
                composerImpl.U(-492369756)
                val rememberedValue = composerImpl.K()
                // The scope holder is built only when the slot is empty.
                val scopeHolder = if (rememberedValue === z0.m_2.b) e0.k_2.p(z0.t_2.i(composerImpl), composerImpl) else rememberedValue
                composerImpl.t(false)
                val coroutineScope = (scopeHolder as z0.d0_2).b
                composerImpl.t(false)
                val tabState = arg1 as yg.k1_2?
                z0.t_2.d(tabState, fk.g_2(coroutineScope, tabState, listState, null), composerImpl)
                c6_2.a(
                    null,
                    null,
                    (composerImpl.m(x0.w1_2.a) as x0.u1_2).a,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    f8.i0_2.m(composerImpl, -786615398, b0.o0_2(listState, tabState, channelViewModel, arg2 as Function1<Any?, Any?>?, 2)),
                    composerImpl,
                    12582912,
                    123,
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as z0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val widgetState = (arg1 as jl.m_2).c
                // Loading calls cj.m0_2.c with no modifier or label; the il.e_2 state passes arg2
                // and its label expression.
                if (gn.w1_2.q(widgetState, loadingState)) {
                    val composerImpl = composer as z0.r_2
                    composerImpl.U(-958162022)
                    cj.m0_2.c(null, null, composerImpl, 0, 3)
                    composerImpl.t(false)
                } else if (widgetState is il.e_2) {
                    val composerImpl = composer as z0.r_2
                    composerImpl.U(-958161944)
                    val labelExpression = widgetState.a as IBlazeWidgetLabelExpression?
                    cj.m0_2.c(arg2 as l1.q_2?, labelExpression, composerImpl, 64, 0)
                    composerImpl.t(false)
                } else if (widgetState is il.f_2) {
                    val composerImpl = composer as z0.r_2
                    composerImpl.U(-958161874)
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as z0.r_2
                    composerImpl.U(-958161860)
                    composerImpl.t(false)
                }
                return
            }
        }
    }

    /**
     * For kinds 0, 1 and 5 the third argument is converted but not used.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = yp.a0_2.a
        when (kind) {
            // Kind 5 is not matched inside composeModifier, so it gets the click modifier there.
            0, 5 -> {
                val modifier = p1 as l1.q_2?
                val composer = p2 as z0.n_2
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            1 -> {
                val modifier = p1 as l1.q_2?
                val composer = p2 as z0.n_2
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            2 -> {
                val span = p1 as m2.v_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = arg1 as Spannable
                val resolveTypeface = arg2 as kq.p_2
                val family = span.f
                // Defaults when the span leaves a field null: weight r2.d0_2.h, style 0, synthesis
                // 1.
                val weight = span.c ?: r2.d0_2.h
                val style = span.d
                val fontStyle = r2.z_2(if (style != null) style.a else 0)
                val synthesis = span.e
                // The resolved typeface, possibly null, covers start up to but not including end;
                // flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // stays outside it.
                val typeface = resolveTypeface.invoke(family, weight, fontStyle, r2.a0_2(if (synthesis != null) synthesis.a else 1)) as Typeface?
                spannable.setSpan(m_2(typeface), start, end, 33)
                return unit
            }
            3 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as z0.n_2
                (p3 as Number).toInt()
                val pagerState = arg1 as n0.i0_2
                // The indicator is drawn only while the pager's index is inside tabPositions; past
                // the end nothing is drawn rather than reading out of range.
                if (pagerState.e.b.i() < tabPositions.size) {
                    val state = pagerState.e
                    val animateDpAsState: m3_2 = c0.i_2.a((tabPositions[state.b.i()] as r6_2).b, null, "", composer, 384, 10)
                    val indicators = u6_2.a
                    val currentTabPosition = u6_2.e(tabPositions[state.b.i()] as r6_2)
                    indicators.a((animateDpAsState.getValue() as y2.e_2).b, 0.0f, 0, 20, (arg2 as cj.m_2).d, composer, currentTabPosition, null)
                }
                return unit
            }
            4 -> {
                p1 as b0.g0_2
                val composer = p2 as z0.n_2
                (p3 as Number).toInt()
                // `$stable shl 3` places the handler's stability flags in the bit slot of the
                // second parameter.
                StoriesWidgetsRowKt.StoriesWidgetsRow(
                    androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.d(arg1 as l1.q_2?, cj.m0_2.a_3), 1.0f),
                    arg2 as WidgetStoriesStateHandler?,
                    composer,
                    WidgetStoriesStateHandler.`$stable` shl 3,
                )
                return unit
            }
            6, 7, 8 -> {
                lazyItemContent(p1 as l0.b_2, p2 as z0.n_2, (p3 as Number).toInt())
                return unit
            }
            9, 11, 12 -> {
                paddedContent(p1 as k0.w0_2, p2 as z0.n_2, (p3 as Number).toInt())
                return unit
            }
            10 -> {
                p1 as k0.v_2
                val composer = p2 as z0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as z0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val baseModifier = l1.n_2.b
                val columnModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.q(baseModifier, 32), 1.0f)
                val alignment = l1.b_2.o
                val arrangement = k0.j_2.g(8)
                val title = arg1 as String?
                val description = arg2 as String?
                val composerImpl = composer as z0.r_2
                composerImpl.U(-483455358)
                val measurePolicy = k0.u_2.a(arrangement, alignment, composerImpl)
                composerImpl.U(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = g2.k_2.b
                val content = androidx.compose.ui.layout.a_2.i(columnModifier)
                // Only a z0.e_2 applier is accepted; any other ends here with an exception.
                if (composerImpl.a !is z0.e_2) {
                    qs.b_2.N()
                    throw NullPointerException()
                }
                composerImpl.X()
                // While inserting, a new node is made from nodeFactory; otherwise the existing
                // node is reused.
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                ht.a_2.R(composerImpl, measurePolicy, g2.k_2.e)
                ht.a_2.R(composerImpl, localMap, g2.k_2.d)
                val setCompositeKeyHash = g2.k_2.f
                // The key hash is written only for new nodes or when it differs from the stored
                // value.
                if (composerImpl.O || !gn.w1_2.q(composerImpl.K(), compositeKeyHash)) {
                    a.h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a.h_2.s(0, content, n2_2(composerImpl), composerImpl, 2058660585)
                val typography: n3_2 = o7_2.a
                val titleStyle = `is`.g_2.S((composerImpl.m(typography) as n7_2).k)
                i7_2.b(
                    title, jc.i_2.J(R.string.txt_empty_tab_title, 6, composerImpl, baseModifier), 0L, 0L, null, null, null, 0L, null,
                    x2.f_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65020,
                )
                val descriptionStyle = (composerImpl.m(typography) as n7_2).m
                i7_2.b(
                    description, jc.i_2.J(R.string.txt_empty_tab_description, 6, composerImpl, baseModifier), 0L, 0L, null, null, null, 0L,
                    null, x2.f_2(3), 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 65020,
                )
                // Closes the groups opened for this column; it must stay paired with the U calls
                // above.
                a.h_2.z(composerImpl, false, true, false, false)
                return unit
            }
            else -> {
                // Kinds not listed fall to paddedContent's last branch.
                paddedContent(p1 as k0.w0_2, p2 as z0.n_2, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
