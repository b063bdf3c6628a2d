/*
 * Puts a list of nodes into the applier at consecutive positions. The start position is read from
 * an IntHolder that an earlier operation filled in. For example, with a stored value of 2 and
 * three nodes, the nodes go to indices 2, 3 and 4.
 */
package app.render

import androidx.compose.runtime.Applier
import refs.IntHolder
import slots.GroupWriter
import slots.OperationContext

/** Inserts the given nodes, one after another, starting at the effective node index. */
object InsertNodesOp : NodeOp(0, 2) {
    override fun apply(state: NodeState, applier: Applier<Any?>, recyclerHolder: GroupWriter, pageSize: OperationContext) {
        val effectiveNodeIndex = state.getObject<IntHolder>(0)
        val nodes = state.getObject<List<Any?>>(1)
        var index = effectiveNodeIndex.value
        repeat(nodes.size) { i ->
            applier.insertBottomUp(index, nodes[i])
            applier.insertTopDown(index, nodes[i])
            // The index moves up once per node, which keeps the nodes in list order.
            index++
        }
    }

    override fun objectParameterName(parameter: Int): String = when (parameter) {
        0 -> "effectiveNodeIndex"
        1 -> "nodes"
        else -> super.objectParameterName(parameter)
    }
}
