package app.functions

import androidx.compose.ui.node.LayoutNode
import kotlin.jvm.internal.Lambda

/**
 * One-argument function literals; kind 0 sets a flag on a [LayoutNode], the others do nothing.
 */
class NodeFlagLambda constructor(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            // p1 must be a LayoutNode; its w flag is set.
            0 -> {
                (p1 as LayoutNode).w = true
            }

            else -> {
            }
        }
        return Unit
    }

    /**
     * Shared instances. Kinds 1 and 2 both do nothing and return Unit.
     */
    companion object {
        @JvmField
        val SET_FLAG = NodeFlagLambda(0)

        @JvmField
        val IGNORE_RESULT = NodeFlagLambda(1)

        @JvmField
        val IGNORE_OTHER = NodeFlagLambda(2)
    }
}
