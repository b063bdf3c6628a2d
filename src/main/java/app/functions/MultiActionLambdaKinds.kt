/*
 * Packs many one-argument function bodies into one function object. The constructor takes a
 * captured value and a kind number. invoke casts captured and its argument to the types that kind
 * expects, runs that kind's body and returns its result, which may be Unit, a Boolean, a rebuilt
 * state or an Int key. Several kinds hand off to the Throwable overload of invoke, matchesKey,
 * applyGraphicsLayer, applyWebViewState or applyArticlesState, and each of these switches on kind
 * again. Pairing a kind with a captured value of another type fails with ClassCastException at the
 * first cast.
 */
package app.functions

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.node.LayoutNode
import peltavio.model.CountdownTimes
import app.flow.ArticlesListState
import app.garremex.HeaderState
import app.garremex.LazyItemContent
import app.garremex.GarreMexState
import app.garremex.MatchState
import app.garremex.StatsTabState
import app.garremex.TextStyles
import app.matchstats.StatsStatus
import app.navigation.DeepLinkNavigator
import app.navigation.NavigationLambdas
import app.navigation.RouteDestination
import app.theme.LayerShape
import app.webview.WebViewControllerState
import com.drametor.spl.common.base.webview.WebViewControllerViewModel
import com.drametor.spl.home.screens.ArticlesListViewModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Kinds of MultiActionLambda moved out verbatim so that kind 24 (is a route in the current
 * destination's hierarchy: the bottom bar's selection) compiles: they wait for the garremex/match/stats
 * state classes and obfuscated Compose/navigation names. Move a kind back when it compiles.
 */
/**
 * Several one-argument function literals grouped into one class; [kind] selects the body.
 */
class MultiActionLambdaKinds(val captured: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Returns the result of the body that kind selects; the argument's type is checked only by the
     * casts inside each branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as e2.h1_2
                val state = captured as e2.h0_2
                val index = state.n.j(key)
                // Calls a() on the entry's value and returns true when the index j gives for the
                // key is negative or not below f; with f = 3, an index of 3 or -1 gives true,
                // while 2 gives false.
                if (index < 0 || index >= state.f) {
                    value.a()
                    true
                } else {
                    false
                }
            }

            1 -> {
                val resolvedState = p1 as g2.b_2
                // The whole body runs only when A() is true; otherwise the result is just Unit.
                if (resolvedState.A()) {
                    if (resolvedState.a().b) {
                        resolvedState.z()
                    }
                    val variables = resolvedState.a().i
                    val table = captured as g2.a_2
                    // Each variable's value must be a Number; it is narrowed to Int before going
                    // to a along with the current f().
                    for (entry in variables.entries) {
                        g2.a_2.a(table, entry.key as e2.a_2, (entry.value as Number).toInt(), resolvedState.f())
                    }
                    // Follows l from f().l until it reaches table.a.f(), re-applying each key of
                    // every scope it passes with the value d gives for that key; the !! throws
                    // NullPointerException if the chain ends before the target.
                    var scope = resolvedState.f().l!!
                    while (scope != table.a.f()) {
                        for (key in table.c(scope).keys) {
                            g2.a_2.a(table, key as e2.a_2, table.d(scope, key), scope)
                        }
                        scope = scope.l!!
                    }
                }
                Unit
            }

            // Calls c on the captured value with the argument and reports true in every case.
            2 -> {
                (captured as b1.h_2).c(p1 as l1.o_2)
                true
            }

            3 -> {
                val canvas = p1 as r1.q_2
                val nodeWrapper = captured as g2.d1_2
                // When D() is true, the canvas is handed through the snapshotObserver in a kind-11
                // e0.m_2 block and A is cleared; otherwise nothing runs and A is set, so A records
                // whether the last call skipped.
                if (nodeWrapper.j.D()) {
                    val snapshotRegistry = (g2.g_2.z(nodeWrapper.j) as h2.x_2).snapshotObserver
                    snapshotRegistry.a(nodeWrapper, g2.f_2.p, e0.m_2(nodeWrapper, 11, canvas))
                    nodeWrapper.A = false
                } else {
                    nodeWrapper.A = true
                }
                Unit
            }

            4 -> {
                i.c_2(captured as h2.p1_2, 6)
            }

            5 -> {
                // compareAndSet lets only the call that flips the shared flag from false to true
                // send; while the flag stays true, later calls send nothing. trySend never
                // suspends, so on a full channel the Unit is dropped.
                if (h2.v1_2.b.compareAndSet(false, true)) {
                    (captured as kotlinx.coroutines.channels.Channel<Any?>).trySend(Unit)
                }
                Unit
            }

            6 -> {
                k2.s_2.d(p1 as k2.v_2, (captured as k2.f_2).a)
                Unit
            }

            7 -> {
                val request = p1 as r2.o0_2
                val resolver = captured as r2.t_2
                // Rebuilds the request with its first field set to null and the other four copied,
                // then returns the value the resolver gives for that copy.
                resolver.a(r2.o0_2(null, request.b, request.c, request.d, request.e)).value
            }

            8 -> {
                a.h_2.x(p1)
                throw NullPointerException()
            }

            9 -> {
                (captured as LayoutNode).T(p1 as androidx.compose.ui.unit.Density)
                Unit
            }

            // Kind 10 takes the transform branch of applyGraphicsLayer, while kind 16 below takes
            // its clipping branch.
            10 -> {
                applyGraphicsLayer(p1 as androidx.compose.ui.graphics.GraphicsLayerScope)
                Unit
            }

            // Kinds 11 and 14 share the Throwable overload, which picks its branch by kind again.
            11 -> {
                invoke(p1 as Throwable?)
                Unit
            }

            12 -> {
                matchesKey(p1 as String)
            }

            13 -> {
                val bundle = p1 as Bundle?
                val navController = n8.f_2.i(captured as Context)
                // A null bundle leaves the navController untouched, and it is still returned.
                if (bundle != null) {
                    bundle.classLoader = navController.a_3.classLoader
                    // Reads the saved navigator-state bundle and the back-stack array from their
                    // keys into d and e before the per-id maps are rebuilt.
                    navController.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = bundle.getParcelableArray("android-support-nav:controller:backStack")

                    val backQueue = navController.n
                    // This map is cleared before it is refilled, so states left from an earlier
                    // restore don't survive.
                    backQueue.clear()

                    val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (backStackDestIds != null && backStackIds != null) {
                        // Pairs each destination id with the id at the same position in
                        // backStackIds; dest ids [5, 9] with ids ["a", "b"] put 5 → "a" and 9 →
                        // "b" into m.
                        var index = 0
                        for (destId in backStackDestIds) {
                            navController.m[destId] = backStackIds[index++]
                        }
                    }

                    val backStackStates = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        // Each saved id is read under the states key suffixed with that id; ids
                        // whose array is missing are skipped, and every parcelable must be an
                        // f7.m_2.
                        for (backStackId in backStackStates) {
                            val state = bundle.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$backStackId"
                            )
                            if (state != null) {
                                val states = ArrayDeque<f7.m_2>(state.size)
                                for (parcelable in state) {
                                    states.addLast(parcelable as f7.m_2)
                                }
                                backQueue[backStackId] = states
                            }
                        }
                    }
                    navController.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                navController
            }

            14 -> {
                invoke(p1 as Throwable?)
                Unit
            }

            15 -> {
                (captured as e9.h_2).l = true
                Unit
            }

            16 -> {
                applyGraphicsLayer(p1 as androidx.compose.ui.graphics.GraphicsLayerScope)
                Unit
            }

            // 17 (DeepLinkNavigator's nav options) moved to PopUpToCurrentRouteLambda; 20 and 23 are back in MultiActionLambda.

            18 -> {
                val navArgument = p1 as f7.h_2
                val entry = captured as Map.Entry<*, *>
                val type = j4.a_2.o(entry.value)
                // The type that o derives from the entry's value goes to both b and the builder's
                // d, and the value itself goes to c and the builder's e; the builder's c is then
                // set to true.
                navArgument.b = type
                val argumentBuilder = navArgument.a
                argumentBuilder.d = type
                navArgument.c = entry.value
                argumentBuilder.e = entry.value
                argumentBuilder.c = true
                // b is read back before its a is copied into the builder, so the exception is
                // thrown only when o gave null.
                val navType = navArgument.b
                    ?: throw IllegalStateException("NavType has not been set on this builder.")
                argumentBuilder.b = navType.a
                Unit
            }

            19 -> {
                val deepLink = p1 as f7.z_2
                deepLink.b = (captured as RouteDestination).deepLinkPattern()
                Unit
            }

            21 -> {
                applyWebViewState(p1 as WebViewControllerState)
            }

            22 -> {
                applyArticlesState(p1 as ArticlesListState)
            }


            25 -> {
                val speed = (p1 as Number).toFloat()
                // Adds speed to what c.i() returns and passes the sum to e; with i() at 10f and a
                // speed of 2.5f, e receives 12.5f.
                val state = (captured as x0.m2_2).a
                state.e(state.c.i() + speed)
                Unit
            }

            26 -> {
                val target = p1 as c0.m_2
                (captured as x0.m7_2).e((target.e.value as Number).toFloat())
                Unit
            }

            27 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val state = captured as StatsTabState
                // The header item appears when the state is INITIAL, or when the state is neither
                // initial nor loading and the stats status is EMPTY; a loading, non-initial state
                // never gets it.
                val isInitial = state == StatsTabState.INITIAL
                val isLoading = state.isLoading
                val stats = state.stats
                if (!isInitial) {
                    if (!isLoading) {
                        if (stats.status == StatsStatus.EMPTY) {
                            scope.item(content = TextStyles.header as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                        }
                    }
                } else {
                    scope.item(content = TextStyles.header as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                }
                scope.item(content = androidx.compose.runtime.internal.composableLambdaInstance(845660507, true, LazyItemContent(state, 0)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                // This condition amounts to "items present or loading"; an INITIAL state that is
                // not loading and has no items gets only the header and the first content item.
                if (!stats.items.isEmpty() || (isLoading && stats.items.isEmpty())) {
                    scope.item(content = androidx.compose.runtime.internal.composableLambdaInstance(-394019767, true, LazyItemContent(state, 1)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                }
                Unit
            }

            28 -> {
                val state = p1 as GarreMexState
                val countdownTimes = captured as CountdownTimes
                // Rebuilds the state with only its header replaced; the header takes the captured
                // countdown times and two false flags, and the other arguments pass as they stand.
                GarreMexState.copyWith(
                    state,
                    null,
                    HeaderState.copyWith(state.headerState, false, countdownTimes, false, 1048447),
                    null,
                    null,
                    null,
                    null,
                    null,
                    125
                )
            }

            else -> {
                // Kinds without a branch of their own reach this key function, which gives the
                // item's hash plus its index; index 2 with an item hashing to 100 gives 102, and
                // an index outside items throws IndexOutOfBoundsException.
                val index = (p1 as Number).toInt()
                (captured as MatchState).items[index].hashCode() + index
            }
        }
    }

    /**
     * Completion callback for kinds 11 and 14, where every kind but 11 takes the else branch; a
     * null argument means the work finished without an error.
     */
    operator fun invoke(p1: Throwable?) {
        when (kind) {
            11 -> {
                // A failure is first handed to g.k, wrapped in a j_2; the path removal below runs
                // after success and failure alike.
                if (p1 != null) {
                    (captured as k4.j0_2).g.k(k4.j_2(p1))
                }
                val lock = k4.j0_2.k
                val store = captured as k4.j0_2
                // The store's absolute path is removed from j while the lock k is held.
                synchronized(lock) {
                    k4.j0_2.j.remove(store.c().absolutePath)
                }
            }

            else -> {
                val future = captured as e8.n_2
                // A null throwable requires b to be done already, and require throws
                // IllegalArgumentException otherwise. A cancellation cancels b with interruption
                // allowed. Any other error completes b through k with its cause when it has one,
                // so a wrapper whose cause is X passes X.
                if (p1 == null) {
                    require(future.b.isDone)
                } else if (p1 is CancellationException) {
                    future.b.cancel(true)
                } else {
                    future.b.k(p1.cause ?: p1)
                }
            }
        }
    }

    fun applyArticlesState(state: ArticlesListState): ArticlesListState =
        when (kind) {
            // Ignores the argument and rebuilds the view model's current state with true as its
            // first replaced field; other kinds return captured unchanged.
            22 -> ArticlesListState.copyWith(
                (captured as ArticlesListViewModel).currentState() as ArticlesListState,
                true,
                null,
                null,
                4
            )

            else -> captured as ArticlesListState
        }

    /**
     * For kind 12, returns true only when the key is none of the names: k's list, d, and every b
     * list among h's values. With names [id, page], the key "sort" gives true. Any other kind
     * gives false.
     */
    fun matchesKey(key: String): Boolean {
        when (kind) {
            12 -> {
                val deepLink = captured as f7.x_2
                val pathArgs = deepLink.d
                val queryArgs = ArrayList<Any?>()
                for (param in (deepLink.h.value as Map<*, *>).values) {
                    ((param as f7.u_2).b as Iterable<*>).toCollection(queryArgs)
                }
                val argumentNames = queryArgs + pathArgs
                return !((deepLink.k.value as List<*>) + argumentNames).contains(key)
            }
        }
        return false
    }

    /**
     * For every kind, ignores the argument and rebuilds the web view view model's current state.
     */
    fun applyWebViewState(state: WebViewControllerState): WebViewControllerState =
        when (kind) {
            else -> WebViewControllerState.copyWith(
                (captured as WebViewControllerViewModel).currentState() as WebViewControllerState,
                null,
                null,
                null,
                57
            )
        }

    fun applyGraphicsLayer(scope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        when (kind) {
            10 -> {
                val transform = captured as h3.f_2
                // NaN marks an unset field, and only set fields change the layer. When only one
                // axis of the origin is set, the other is filled with 0.5f, the centre, so d =
                // 0.2f with e NaN gives TransformOrigin(0.2f, 0.5f).
                if (!transform.d.isNaN() || !transform.e.isNaN()) {
                    val origin = androidx.compose.ui.graphics.TransformOrigin(
                        if (transform.d.isNaN()) 0.5f else transform.d,
                        if (!transform.e.isNaN()) transform.e else 0.5f
                    )
                    (scope as androidx.compose.ui.graphics.GraphicsLayerScope).transformOrigin = origin
                }
                if (!transform.f.isNaN()) {
                    (scope as androidx.compose.ui.graphics.GraphicsLayerScope).rotationX = transform.f
                }
                if (!transform.g.isNaN()) {
                    (scope as androidx.compose.ui.graphics.GraphicsLayerScope).rotationY = transform.g
                }
                if (!transform.h.isNaN()) {
                    (scope as androidx.compose.ui.graphics.GraphicsLayerScope).rotationZ = transform.h
                }
                if (!transform.i.isNaN()) {
                    (scope as androidx.compose.ui.graphics.GraphicsLayerScope).translationX = transform.i
                }
                if (!transform.j.isNaN()) {
                    (scope as androidx.compose.ui.graphics.GraphicsLayerScope).translationY = transform.j
                }
                if (!transform.k.isNaN()) {
                    (scope as androidx.compose.ui.graphics.GraphicsLayerScope).shadowElevation = transform.k
                }
                // Scale is set as a pair: if either value is set, the unset one becomes 1.0f, so l
                // = 2f with m NaN gives scaleX 2f and scaleY 1f.
                if (!transform.l.isNaN() || !transform.m.isNaN()) {
                    val layer = scope as androidx.compose.ui.graphics.GraphicsLayerScope
                    layer.scaleX = if (transform.l.isNaN()) 1.0f else transform.l
                    layer.scaleY = if (!transform.m.isNaN()) transform.m else 1.0f
                }
                if (!transform.n.isNaN()) {
                    (scope as androidx.compose.ui.graphics.GraphicsLayerScope).alpha = transform.n
                }
            }

            else -> {
                // Every kind but 10 (16 in invoke) clips the layer to the captured shape.
                val layer = scope as androidx.compose.ui.graphics.GraphicsLayerScope
                layer.shape = captured as LayerShape
                layer.clip = true
            }
        }
    }
}
