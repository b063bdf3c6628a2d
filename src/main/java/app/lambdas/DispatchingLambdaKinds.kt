/*
 * A two-argument function object whose behaviour is picked by mode, fixed at construction together
 * with the target it acts on. invoke casts both arguments and the target to the types that kind
 * expects, so a mode paired with the wrong target fails with ClassCastException. Several kinds
 * share helpers: onObjectsChanged serves kinds 5 to 7, renderContent kinds 9, 13, 15 and 16,
 * calculateSize kinds 1 and 2, and appendValues kinds 21 and 22. Each helper switches on mode
 * again. The helpers keep no state of their own; whatever state they touch belongs to the target.
 */
package app.lambdas

import io.ktor.http.path
import android.view.View
import app.device.resourceTag
import app.device.titleStyle
import app.lists.ListEffect
import app.lists.NavigateEffect
import app.navigation.BottomNavItem
import app.player.PlayerViewModel
import app.profile.ProfileState
import app.routing.BackNavigation
import app.routing.ScreenNavigation
import app.settings.NavigateBackEffect
import app.settings.ScreenEffect
import app.stats.StatType
import app.stats.TeamStatType
import app.text.ResourceText
import app.flow2.TextSource
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.ui.BlazeRecyclerView
import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList
import com.ixsafen.blazesdk.features.moments.widgets.row.MomentsWidgetsRowList
import com.ixsafen.blazesdk.features.stories.widgets.grid.StoriesWidgetsGridList
import com.ixsafen.blazesdk.features.stories.widgets.row.StoriesWidgetsRowList
import com.drametor.spl.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import app.ui4.u1_2
import app.ui4.y2_2
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import app.compose.compose

/**
 * Kinds of DispatchingLambda moved out verbatim: kinds 0-11, 23, 24 and the last are library lambdas
 * (Compose animation, Recomposer/snapshot observers, coroutines flow checks, the stories SDK widget lists)
 * that reach private members; kinds 13-22 but 17 and 18 (moved back) wait for their feature classes (no caller in the tree yet).
 * Move a kind back into DispatchingLambda when it compiles.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingLambdaKinds(
    val target: Any?,
    val mode: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The result type depends on the kind: a Boolean for 0, an IntOffset for 1 and 2, null for 3,
     * an Int for 23 and Unit for most others. Any mode without its own branch falls to the last
     * branch and must have a StoriesWidgetsRowList as its target.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            // True only when both the current and the next value equal PostExit and the target's
            // a.e flag is false; any other pair gives false.
            0 -> {
                val current = p1 as b0.p0_2
                val next = p2 as b0.p0_2
                val postExit = b0.p0_2.PostExit
                // For example, PostExit to PostExit with a.e false gives true, but the same pair
                // with a.e true gives false.
                current == postExit && next == postExit && !(target as b0.x0_2).a.e
            }
            // Kinds 1 and 2 are the same here and differ only inside calculateSize, which turns
            // the packed size into a packed offset.
            1 -> {
                val result = calculateSize((p1 as androidx.compose.ui.unit.IntSize).packedValue, p2 as androidx.compose.ui.unit.LayoutDirection)
                androidx.compose.ui.unit.IntOffset(result)
            }
            2 -> {
                val result = calculateSize((p1 as androidx.compose.ui.unit.IntSize).packedValue, p2 as androidx.compose.ui.unit.LayoutDirection)
                androidx.compose.ui.unit.IntOffset(result)
            }
            3 -> {
                val scope = p1 as i1.d_2
                (p2 as Number).toLong()
                a.h_2.x(target)
                val local: androidx.compose.runtime.ProvidableCompositionLocal<*> = t0.c_2.a
                null
            }
            4 -> {
                // The first argument is widened from any Number to a Float before it is handed to
                // the target's e.k.
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                (target as v0.p_2).e.k(floatValue)
                Unit
            }
            // The changed objects arrive as a Set; the second argument is cast so that a wrong
            // type fails here, and its value is not passed on.
            5, 6, 7 -> {
                val set = p1 as Set<*>
                p2 as j1.i_2
                onObjectsChanged(set)
                Unit
            }
            // An element that is an l1.l_2 is first built by calling its factory c with the empty
            // Modifier and the composer, then run through f8.i0_2.B. Any other element is chained
            // as it is.
            8 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                var element: androidx.compose.ui.Modifier = p2 as l1.o_2
                if (element is l1.l_2) {
                    val factory = element.c as Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int, androidx.compose.ui.Modifier>
                    val composer = target as androidx.compose.runtime.Composer
                    element = f8.i0_2.B(composer, factory.invoke(androidx.compose.ui.Modifier, composer, 0))
                }
                modifier.n(element)
            }
            // Mode 16 matches no branch in renderContent, so it draws nothing.
            9, 13, 15, 16 -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                Unit
            }
            // Kinds 10, 11, 24 and the last share one shape and differ only in list class and
            // widget type: 10 is a moments grid, 11 a moments row, 24 a stories grid, the last a
            // stories row. The view model is asked with the list's thumbnail and widget settings
            // only when ag.b_2.K accepts the list's recycler view.
            10 -> {
                p1 as View
                (p2 as Number).toInt()
                val list = target as MomentsWidgetsGridList
                val recyclerView: BlazeRecyclerView = MomentsWidgetsGridList.h(list).b
                if (ag.b_2.K(recyclerView)) {
                    list.viewModel.v(
                        list.thumbnailSize, list.thumbnailAspectRatio, list.thumbnailType,
                        list.widgetSize, WidgetType.GRID
                    )
                }
                Unit
            }
            11 -> {
                p1 as View
                (p2 as Number).toInt()
                val list = target as MomentsWidgetsRowList
                val recyclerView: BlazeRecyclerView = MomentsWidgetsRowList.h(list).b
                if (ag.b_2.K(recyclerView)) {
                    list.viewModel.v(
                        list.thumbnailSize, list.thumbnailAspectRatio, list.thumbnailType,
                        list.widgetSize, WidgetType.ROW
                    )
                }
                Unit
            }
            // Only an effect equal to NavigateBackEffect reaches the controller; every other
            // ScreenEffect is ignored.
            14 -> {
                p1 as kotlinx.coroutines.CoroutineScope
                val effect = p2 as ScreenEffect
                if (effect == NavigateBackEffect) {
                    (target as BackNavigation).controller.p()
                }
                Unit
            }
            // Only a NavigateEffect opens a screen, using the effect's own target; every other
            // ListEffect is ignored.
            19 -> {
                p1 as kotlinx.coroutines.CoroutineScope
                val effect = p2 as ListEffect
                if (effect is NavigateEffect) {
                    ScreenNavigation.open(target as ScreenNavigation, effect.target)
                }
                Unit
            }
            21, 22 -> {
                appendValues(p1 as String, p2 as List<String>)
                Unit
            }
            // Folds over the emitting context's elements and counts those that match the
            // collector's context, which is the target's map i. For example, when the Job check
            // passes and the dispatcher element is the same object, the result is 2. A non-Job
            // element that differs returns Int.MIN_VALUE, and later additions of 1 keep the total
            // far below any real count.
            23 -> {
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as yq.d0_2).i.get(key)
                // For the Job key, a different object can still match: the emitting job only has
                // to descend from the collecting job.
                if (key === kotlinx.coroutines.Job) {
                    val collectJob = collectElement as kotlinx.coroutines.Job?
                    var emissionParent: kotlinx.coroutines.Job? = null
                    // Walk up past scope coroutines to the emitting job's real parent.
                    var job = element as kotlinx.coroutines.Job?
                    while (job != null) {
                        // Climbs past every parent that is a zq.a0_2 and stops at the collecting
                        // job or at the first job of another type.
                        if (job === collectJob || job !is zq.a0_2) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    // If the chain runs out, emissionParent stays null. That passes only when
                    // there is no collecting job; otherwise the emission comes from another
                    // coroutine and is rejected.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job element adds to the count only when the collector's context has a
                    // job.
                    if (collectJob != null) count + 1 else count
                } else if (element !== collectElement) {
                    Int.MIN_VALUE
                } else {
                    count + 1
                }
            }
            24 -> {
                p1 as View
                (p2 as Number).toInt()
                val list = target as StoriesWidgetsGridList
                val recyclerView: BlazeRecyclerView = StoriesWidgetsGridList.h(list).b
                if (ag.b_2.K(recyclerView)) {
                    list.viewModel.v(
                        list.thumbnailSize, list.thumbnailAspectRatio, list.thumbnailType,
                        list.widgetSize, WidgetType.GRID
                    )
                }
                Unit
            }
            else -> {
                p1 as View
                (p2 as Number).toInt()
                val list = target as StoriesWidgetsRowList
                val recyclerView: BlazeRecyclerView = StoriesWidgetsRowList.h(list).b
                if (ag.b_2.K(recyclerView)) {
                    list.viewModel.v(
                        list.thumbnailSize, list.thumbnailAspectRatio, list.thumbnailType,
                        list.widgetSize, WidgetType.ROW
                    )
                }
                Unit
            }
        }
    }

    fun onObjectsChanged(set: Set<*>) {
        when (mode) {
            // The changes are recorded only while recomposer.r is at or above Idle, and this is
            // done under the lock recomposer.b. The continuation from u() is resumed only after
            // the lock is released, so the resumed work does not run while holding it.
            5 -> {
                val recomposer = target as z0.g2_2
                var continuation: Continuation<Unit>? = null
                synchronized(recomposer.b) {
                    if ((recomposer.r.value as z0.a2_2) >= z0.a2_2.Idle) {
                        // For a b1.c_2 set, its backing array c is read up to the size b. The
                        // slower loop applies the same filter: a j1.h0_2 value is kept only when
                        // d(1) is true, and any other value is always kept.
                        if (set is b1.c_2) {
                            val values = set.c
                            val size = set.b
                            for (index in 0 until size) {
                                val value = values[index]
                                if (value !is j1.h0_2 || value.d(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is j1.h0_2 && !value.d(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        continuation = recomposer.u()
                    }
                }
                continuation?.resume(Unit)
            }
            // The whole set is sent once, at the first element that is not a j1.h0_2 refused by
            // d(4). An empty set, or one where every element is refused, sends nothing.
            6 -> {
                for (element in set) {
                    if (element is j1.h0_2 && !element.d(4)) {
                        continue
                    }
                    (target as kotlinx.coroutines.channels.Channel<Any?>).trySend(set)
                    return
                }
            }
            else -> {
                // Lock-free append to the observer's pending slot. A null slot takes the set
                // itself, a Set becomes a list of the old and new sets, and a List gets the new
                // set appended as one element. Anything else is reported and thrown.
                val observer = target as j1.a0_2
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    val updated: Collection<*> = if (old == null) {
                        set
                    } else if (old is Set<*>) {
                        // For example, pending {x} and then {y} gives [{x}, {y}]; a later {z}
                        // gives [{x}, {y}, {z}].
                        app.checks.ObjectHelpers.listOfElements(*arrayOf(old, set)) as Collection<*>
                    } else {
                        if (old !is List<*>) {
                            z0.t_2.h("Unexpected notification")
                            throw NullPointerException()
                        }
                        (old as Collection<*>) + listOf(set)
                    }
                    // A failed compareAndSet is retried while the slot still holds old. Once
                    // another thread has changed the slot, the outer loop rebuilds updated from
                    // the new value.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // observer.a is called only after the swap succeeds and only when
                            // j1.a0_2.a(observer) says so.
                            if (j1.a0_2.a(observer)) {
                                observer.a.invoke(c0.k0_2(observer, 13))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * In each kind, when the changed flags masked with 0xb equal 2 and the composer is skipping,
     * the whole group is skipped and nothing is drawn.
     */
    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifier = androidx.compose.ui.Modifier
        when (mode) {
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (target as h2.a_2).a(composer, 8)
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The title's modifier has 2dp of top padding and carries the top bar title string
                // resource. The colour is the member b of the current colour scheme, and the style
                // is titleStyle of the current typography, passed through `is`.g_2.S.
                val titleModifier = resourceTag(
                    R.string.txt_title_navigation_top_bar, 6, composer,
                    modifier.padding(top = Dp(2f))
                )
                val title = ((target as TextSource) as ResourceText).resolve(composer)
                val localColorScheme: androidx.compose.runtime.CompositionLocal<*> = androidx.compose.material3.LocalColorScheme
                val composerImpl = composer as androidx.compose.runtime.Composer
                composer.compose { androidx.compose.material3.Text(text = title, modifier = titleModifier, color = androidx.compose.ui.graphics.Color(((composerImpl.consume(localColorScheme) as u1_2).b).toULong()), style = `is`.g_2.S(titleStyle(composerImpl.consume(androidx.compose.material3.LocalTypography) as Typography))) }
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // A 20dp icon with no content description: the signed-in drawable when the
                // profile's session has a user, otherwise the signed-off one.
                app.compose.ComposeBridges.icon(
                    app.compose.ComposeBridges.painterResource(
                        if ((target as ProfileState).session.user != null) R.drawable.ic_user_signed_in
                        else R.drawable.ic_user_signed_off,
                        composer
                    ),
                    null,
                    modifier.size(Dp(20f)),
                    0L,
                    composer,
                    440,
                    8
                )
            }
            // Kind 16 (the bottom bar item icon) moved back into DispatchingLambda.
        }
    }

    /**
     * Mode 1 aligns only vertically. It takes the height from the low 32 bits of the packed size
     * (a size of 100 by 40 gives 40), and pc.f_2.b packs the result with an x of 0. Other modes
     * align a zero size inside the given size for the layout direction.
     */
    fun calculateSize(size: Long, density: androidx.compose.ui.unit.LayoutDirection): Long {
        return when (mode) {
            1 -> pc.f_2.b(0, ((target as l1.d_2) as androidx.compose.ui.Alignment.Vertical).a(0, (size and 0xffffffffL).toInt()))
            else -> ((target as l1.e_2) as androidx.compose.ui.Alignment).a(0L, size, density)
        }
    }

    /**
     * Mode 21 appends every value under the name to the URL builder's query parameters; any other
     * mode hands the name and values to the target's d.
     */
    fun appendValues(name: String, values: List<String>) {
        when (mode) {
            21 -> (target as io.ktor.http.URLBuilder).parameters.appendAll(name, values)
            else -> (target as hp.s_2).d(name, values)
        }
    }
}
