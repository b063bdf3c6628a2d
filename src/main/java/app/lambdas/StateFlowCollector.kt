/*
 * A FlowCollector whose emit behaviour is fixed by the mode chosen at construction. The
 * four-argument constructor takes an explicit mode and three untyped slots. The two-argument
 * constructor always produces mode 2 and stores the context, a value derived from it by zq.f0_2.b,
 * and a yq.j0_2 built around the downstream collector. emit casts each slot to the type its mode
 * expects, so a slot of the wrong type throws ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.lambdas

import c0.u1_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.State
import z0.t1_2

// Mode 0 updates a state from the exit-finished flag, mode 1 forwards only values whose key
// differs from the previous one, mode 2 emits downstream within a captured context.
class StateFlowCollector : FlowCollector<Any?> {

    private var mode = 0

    private var state: Any? = null

    /**
     * In mode 0 this holds the u1_2 transition. In mode 1 it holds the ObjectRef with the last
     * forwarded key. In mode 2 it holds the value derived from the context.
     */
    private var stateRef: Any? = null

    private var collector: Any? = null

    constructor(
        mode: Int,
        state: Any?,
        stateRef: Any?,
        collector: Any?
    ) {
        this.mode = mode
        this.state = state
        this.stateRef = stateRef
        this.collector = collector
    }

    constructor(
        downstream: FlowCollector<Any?>,
        context: CoroutineContext
    ) {
        mode = 2
        state = context
        stateRef = zq.f0_2.b(context)
        collector = yq.j0_2(downstream, null)
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val isTransitioning = value as Boolean
                val target = state as t1_2
                target.value = if (isTransitioning) {
                    // The predicate is read from the State on every emission, so a newer predicate
                    // takes effect without building a new collector.
                    val predicate = (collector as State<*>).value as (Any?, Any?) -> Boolean
                    val transitionState = stateRef as u1_2
                    predicate(
                        transitionState.b(),
                        transitionState.c.value
                    )
                } else {
                    false
                }
            }

            1 -> {
                val distinct = state as xq.i_2
                val projected = distinct.c.invoke(value)
                val reference = stateRef as Ref.ObjectRef<Any?>
                val previous = reference.element

                // A value goes downstream when the reference still holds the sentinel yq.b0_2.a,
                // or when d returns false for the previous key and the new one. The new key is
                // stored before the downstream emit.
                if (previous === yq.b0_2.a || !(distinct.d.invoke(previous, projected) as Boolean)) {
                    reference.element = projected
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }

            else -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                mc.l_2.w0(
                    state as CoroutineContext,
                    value,
                    stateRef,
                    collector as (Any?, Any?) -> Any?,
                    continuation
                )
            }
        }
    }
}
