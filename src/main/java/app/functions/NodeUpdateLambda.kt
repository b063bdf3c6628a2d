/*
 * Runs one of three update steps on a LayoutNode, chosen by kind, through the holder node and the
 * object its a() returns. Kind 0 stores the second argument, kind 1 wraps the measure policy, and
 * any other kind attaches a cached wrapper and syncs a policy field. Every branch returns Unit.
 */
package app.functions

import androidx.compose.ui.node.LayoutNode
import kotlin.jvm.internal.Lambda

/**
 * Update callbacks that bind a [LayoutNode] to a subcompose layout state.
 */
@Suppress("UNCHECKED_CAST")
class NodeUpdateLambda
constructor(val node: e2.j1_2, val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                node.a().c = p2 as z0.v_2
            }

            1 -> {
                val composeNode = p1 as LayoutNode
                val measurePolicy = p2 as (Any?, Any?) -> Any?
                val subcomposeState = node.a()
                composeNode.V(e2.d0_2(subcomposeState, measurePolicy, subcomposeState.q))
            }

            else -> {
                val composeNode = p1 as LayoutNode
                var composerWrapper = composeNode.z
                // The wrapper is created only when the LayoutNode has none yet, so later calls on
                // the same node reuse the cached one.
                if (composerWrapper == null) {
                    composerWrapper = e2.h0_2(composeNode, node.a)
                    composeNode.z = composerWrapper
                }
                node.b = composerWrapper
                node.a().d()
                val current = node.a()
                val reusePolicy = node.a
                // The follow-up calls run only when the value changes, so passing the same node.a
                // again leaves the state untouched.
                if (current.d != reusePolicy) {
                    current.d = reusePolicy
                    current.e(false)
                    LayoutNode.P(current.b, false, 3)
                }
            }
        }
        return Unit
    }
}
