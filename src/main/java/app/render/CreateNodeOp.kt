package app.render

import androidx.compose.runtime.Applier
import slots.GroupAnchor
import slots.GroupWriter
import slots.OperationContext

/** Creates a node with its factory, stores it in the anchored group and inserts it. */
object CreateNodeOp : NodeOp(1, 2) {
    override fun apply(state: NodeState, applier: Applier<Any?>, positioningSpaceHolder: GroupWriter, pageSize: OperationContext) {
        val factory = state.getObject<() -> Any?>(0)
        val groupAnchor = state.getObject<GroupAnchor>(1)

        // Int 0 is the applier index for the new node. Objects 0 and 1 are its factory and the
        // anchor of the group that stores it.
        val insertIndex = state.getInt(0)
        // The factory runs on every apply, so each apply creates a new node.
        val node = factory()
        // Store the new node in the anchored group.
        positioningSpaceHolder.updateNode(positioningSpaceHolder.anchorIndex(groupAnchor), node)

        // The node is inserted top-down at insertIndex and then becomes the applier's current
        // node.
        applier.insertTopDown(insertIndex, node)
        applier.down(node)
    }

    override fun intParameterName(parameter: Int): String = when (parameter) {
        0 -> "insertIndex"
        else -> super.intParameterName(parameter)
    }

    override fun objectParameterName(parameter: Int): String = when (parameter) {
        0 -> "factory"
        1 -> "groupAnchor"
        else -> super.objectParameterName(parameter)
    }
}
