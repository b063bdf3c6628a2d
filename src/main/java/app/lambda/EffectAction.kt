/*
 * Runs one of several deferred actions picked by kind, using three untyped slots whose meaning
 * each branch sets by its casts. invoke handles kinds 0 to 3 and 9 upward itself and returns a
 * computed value. Kinds 4 to 8 go to perform, which runs side effects and yields Unit. The
 * branches for 9 and higher fade a view in and report an interaction event when a list item is
 * still the current one.
 */
package app.lambda

import android.view.View
import android.view.animation.AnimationUtils
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import com.drametor.spl.R
import kotlinx.coroutines.launch

public class EffectAction(
    @JvmField public val kind: Int,
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    /**
     * Handles kinds 4 to 7 by branch. Any other kind runs the final branch, and invoke sends only
     * kind 8 there.
     */
    public fun perform() {
        when (kind) {
            // Brackets the call to second's o0().b() between owner.E(g2.f_2.j) and
            // owner.E(g2.f_2.k). Each child's i is recorded before that call and compared with its
            // new value afterwards.
            4 -> {
                val owner = first as g2.k0_2
                val delegate = owner.y
                delegate.j = 0
                val children = delegate.a.u()
                val childCount = children.d
                // The do-while reads content[0] before its first test, so this guard keeps an
                // empty child vector from being indexed.
                if (childCount > 0) {
                    val content = children.b
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).y.p!!
                        // Saves the old i in h and resets i to Int.MAX_VALUE as a sentinel, so any
                        // child still holding the sentinel after b() had no new value stored
                        // during it.
                        child.h = child.i
                        child.i = Int.MAX_VALUE
                        if (child.j == 2) {
                            child.j = 3
                        }
                    } while (++index < childCount)
                }
                owner.E(g2.f_2.j)
                val lookahead = owner.f().H
                // When f().H is set, each child lookahead takes its h from that object for the
                // duration of b(). The loop after b() sets it back to false.
                if (lookahead != null) {
                    val placing = lookahead.h
                    val nodes = (third as g2.n0_2).a.m()
                    val size = nodes.size
                    for (index in 0 until size) {
                        val childLookahead = (nodes[index] as androidx.compose.ui.node.a_2).x.c.G0()
                        if (childLookahead != null) {
                            childLookahead.h = placing
                        }
                    }
                }
                (second as g2.r0_2).o0().b()
                if (owner.f().H != null) {
                    val nodes = (third as g2.n0_2).a.m()
                    val size = nodes.size
                    for (index in 0 until size) {
                        val childLookahead = (nodes[index] as androidx.compose.ui.node.a_2).x.c.G0()
                        if (childLookahead != null) {
                            childLookahead.h = false
                        }
                    }
                }
                val remaining = owner.y.a.u()
                val remainingCount = remaining.d
                if (remainingCount > 0) {
                    val content = remaining.b
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).y.p!!
                        // Example: a child whose i was 2 gets h = 2 and i = MAX before b(). If b()
                        // leaves i at MAX, h differs from i and h0() runs. A child whose i was
                        // already MAX has h equal to i and is skipped.
                        if (child.h != child.i && child.i == Int.MAX_VALUE) {
                            child.h0()
                        }
                    } while (++index < remainingCount)
                }
                owner.E(g2.f_2.k)
            }

            // Detaches the view's attach-state listener first, then removes third from the
            // collection at n8.f_2.T(view).a.
            5 -> {
                val view: View = first as h2.a_2
                view.removeOnAttachStateChangeListener(second as q.f_2?)
                val listener = third as h2.s2_2
                n8.f_2.T(view).a.remove(listener)
            }

            6 -> {
                val measurables = first as List<*>
                val state = second as d3.v_2?
                val scope = third as d3.s_2?
                val last = measurables.size - 1
                // An empty list gives last = -1, which skips the loop. With three measurables,
                // last is 2, indices 0 to 2 run, and next = 3 ends the loop.
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        val next = index + 1
                        val parentData = (measurables[index] as androidx.compose.ui.layout.Measurable).parentData
                        val reference = parentData as? d3.o_2
                        if (reference != null) {
                            // Each builder starts from reference.b.a and is filled by running
                            // reference.c on it. Its collected tasks are then applied to state in
                            // list order.
                            val builder = d3.g_2(reference.b.a)
                            reference.c.invoke(builder)
                            for (task in builder.b as ArrayList<Function1<Any?, Any?>>) {
                                task.invoke(state)
                            }
                        }
                        // Runs for every measurable, so scope.g gets one entry per measurable, and
                        // that entry is null where the parent data is not a d3.o_2. A null scope
                        // throws here.
                        scope!!.g.add(reference)
                        if (next > last) {
                            return
                        }
                        index = next
                    }
                }
            }

            // Calls first with second, and only then runs third.
            7 -> {
                (first as Function1<Any?, Any?>).invoke(second as cj.e_2?)
                (third as Function0<Any?>).invoke()
            }

            else -> {
                (first as Function0<Any?>).invoke()
                (second as Function1<Any?, Any?>).invoke((third as z0.h1_2<*>).value as List<*>?)
            }
        }
    }

    public override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Reads the content from the State at call time and builds m0.u0_2 from the
                // IntRange in state.c.e.value and that content. It then returns a new l0.o_2 made
                // from state, content, third and that object.
                val content = (first as androidx.compose.runtime.State<*>).value as l0.i_2?
                val state = second as l0.i0_2
                val keyIndexMap = m0.u0_2(state.c.e.value as IntRange?, content)
                l0.o_2(state, content, third as l0.c_2?, keyIndexMap)
            }

            // Reads both State values and evaluates third for an int on each call, so the result
            // reflects their latest values.
            1 -> n0.s_2(
                (first as androidx.compose.runtime.State<*>).value as Function4<*, *, *, *, *>?,
                (second as androidx.compose.runtime.State<*>).value as Function1<*, *>?,
                ((third as Function0<*>).invoke() as Number).toInt(),
            )

            2 -> {
                val node = first as o0.m_2
                var bounds: q1.e_2? = null
                // Returns null when I0 yields no rectangle. Otherwise the rectangle goes through
                // rect.f with the negated x and y of the offset that L0 returns.
                val rect = o0.m_2.I0(node, second as e2.s_2?, third as Function0<*>?)
                if (rect != null) {
                    val requester = node.q as h0.s_2
                    // IntSize packs width and height into one Long, so comparing with IntSize(0L)
                    // throws only when both are zero.
                    if (androidx.compose.ui.unit.IntSize(requester.x) == androidx.compose.ui.unit.IntSize(0L)) {
                        throw IllegalStateException(
                            "Expected BringIntoViewRequester to not be used before parents are placed.",
                        )
                    }
                    val offset = requester.L0(rect, requester.x)
                    bounds = rect.f(n8.f_2.f(-androidx.compose.ui.geometry.Offset(offset).x, -androidx.compose.ui.geometry.Offset(offset).y))
                }
                bounds
            }

            3 -> {
                // Launches the x0.z3_2 coroutine only when first.c.c accepts Expanded. The branch
                // returns true in either case.
                if ((first as x0.x5_2).c.c.invoke(x0.y5_2.Expanded) as Boolean) {
                    (second as kotlinx.coroutines.CoroutineScope).launch(block = x0.z3_2(third as x0.x5_2?, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                true
            }

            4, 5, 6, 7, 8 -> {
                perform()
                Unit
            }

            // Acts only if the item's id equals the holder's current id. A null item also matches
            // when the holder's current item, or that item's id, is null.
            9 -> {
                val item = first as co.d_2?
                val itemId = item?.a
                val holder = second as ws.p_2
                val current = holder.e
                if (itemId == current?.a) {
                    val view: View = third as or.c_2
                    view.visibility = View.VISIBLE
                    // The fade-in is set to 200 ms before it starts, and it runs outside the try,
                    // so only the event reporting below is guarded.
                    val animation = AnimationUtils.loadAnimation(view.context, R.anim.blaze_anim_fade_in)
                    animation.duration = 200L
                    view.startAnimation(animation)
                    val fragment = holder.b as ts.b0_2
                    try {
                        val viewModel = fragment.storiesViewModel
                        val content = viewModel.h()?.b
                        // Only content of type ho.d_2 reports an INTERACTION_VIEW event. Ad
                        // content and anything else are ignored.
                        when (content) {
                            is ho.d_2 -> {
                                val interaction = at.j_2.a(viewModel, content, null)
                                at.j_2.d(viewModel, EventActionName.INTERACTION_VIEW, interaction)
                            }

                            is blaze.type.AdContent -> {}
                            else -> {}
                        }
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                }
                Unit
            }

            else -> {
                // Any kind not matched above, including 10 and negative values, runs this copy of
                // kind 9. It uses holder type lt.a0_2, takes its view model from l(), and checks
                // for content type ho.b_2.
                val item = first as co.d_2?
                val itemId = item?.a
                val holder = second as lt.a0_2
                val current = holder.c
                if (itemId == current?.a) {
                    val view: View = third as or.c_2
                    view.visibility = View.VISIBLE
                    val animation = AnimationUtils.loadAnimation(view.context, R.anim.blaze_anim_fade_in)
                    animation.duration = 200L
                    view.startAnimation(animation)
                    val fragment = holder.b as lt.h_2
                    try {
                        val viewModel = fragment.l()
                        val content = viewModel.h()?.b
                        when (content) {
                            is ho.b_2 -> {
                                val interaction = ot.j_2.a(viewModel, content, null)
                                ot.j_2.d(viewModel, EventActionName.INTERACTION_VIEW, interaction)
                            }

                            is blaze.type.AdContent -> {}
                            else -> {}
                        }
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                }
                Unit
            }
        }
    }
}
