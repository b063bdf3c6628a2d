package app.render

import androidx.compose.runtime.Applier
import slots.GroupWriter
import slots.OperationContext

/** Moves the applier down into each of the given nodes in turn. */
object RemoveNodesOp : NodeOp(0, 1) {
    override fun apply(state: NodeState, applier: Applier<Any?>, posSpaceHolder1: GroupWriter, pageSize: OperationContext) {
        // Object 0 is an array; applier.down runs for each node in array order, and an empty array
        // does nothing.
        state.getObject<Array<Any?>>(0).forEach { node ->
            applier.down(node)
        }
    }

    override fun objectParameterName(parameter: Int): String = when (parameter) {
        0 -> "nodes"
        else -> super.objectParameterName(parameter)
    }
}
