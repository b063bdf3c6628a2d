package app.render

import androidx.compose.runtime.Applier
import positioning.moveToParentOf
import refs.IntHolder
import slotgroups.isNode
import slotgroups.nodeCount
import slots.GroupAnchor
import slots.GroupWriter
import slots.OperationContext
import slots.checkInvariant

/** Moves the writer to the anchored group and computes the node index at which it starts. */
object ComputeEffectiveIndexOp : NodeOp(0, 2) {
    /**
     * Object 0 receives the computed index and object 1 is the target anchor.
     */
    override fun apply(state: NodeState, applier: Applier<Any?>, positioningSpaceHolder: GroupWriter, pageSize: OperationContext) {
        val effectiveNodeIndexOut = state.getObject<IntHolder>(0)
        val anchor = state.getObject<GroupAnchor>(1)
        val target = positioningSpaceHolder.anchorIndex(anchor)
        // The writer must start before the target, because this op only moves forward.
        checkInvariant(positioningSpaceHolder.currentGroup < target)
        moveToParentOf(positioningSpaceHolder, applier, target)
        // Counting in the first phase stops at the group reached after moving to the target's
        // parent.
        val effectiveChildIndex = positioningSpaceHolder.currentGroup
        var result = 0

        // Find the nearest enclosing group that is a node
        var parent = positioningSpaceHolder.parent
        // If no enclosing group is a node, parent ends at -1 and the child scan starts at group 0.
        while (parent >= 0 &&
            !isNode(positioningSpaceHolder.groups, positioningSpaceHolder.address(parent))
        ) {
            parent = positioningSpaceHolder.parentOf(positioningSpaceHolder.groups, parent)
        }

        // Visit the children of the found parent
        var currentChild = parent + 1
        // Counts nodes from the nearest node parent up to the current group. For example, skipping
        // one node group and then a non-node group holding two nodes gives 1 + 2 = 3.
        while (currentChild < effectiveChildIndex) {
            if (positioningSpaceHolder.indexInGroup(effectiveChildIndex, currentChild)) {
                // A node on the way to the current group restarts the count
                if (isNode(positioningSpaceHolder.groups, positioningSpaceHolder.address(currentChild))) {
                    result = 0
                }
                currentChild++
            } else {
                // Seek past the group, counting its nodes
                val successor = currentChild + positioningSpaceHolder.groupSize(currentChild)
                result += if (isNode(positioningSpaceHolder.groups, positioningSpaceHolder.address(currentChild))) {
                    1
                } else {
                    nodeCount(positioningSpaceHolder.groups, positioningSpaceHolder.address(currentChild))
                }
                currentChild = successor
            }
        }

        // Walk down to the anchor, counting the nodes of the groups skipped on the way
        while (positioningSpaceHolder.currentGroup < target) {
            // The second phase continues the count from the writer's position down to the target.
            if (positioningSpaceHolder.indexInGroup(target, positioningSpaceHolder.currentGroup)) {
                // Enter the group that contains the anchor
                if (positioningSpaceHolder.currentGroup < positioningSpaceHolder.currentGroupEnd &&
                    isNode(positioningSpaceHolder.groups, positioningSpaceHolder.address(positioningSpaceHolder.currentGroup))
                ) {
                    applier.down(positioningSpaceHolder.node(positioningSpaceHolder.currentGroup))
                    // Inside a node group, indices are relative to that node, so the count
                    // restarts at 0 once the applier has moved into it.
                    result = 0
                }
                positioningSpaceHolder.startGroup()
            } else {
                // Count the nodes of the skipped group
                result += positioningSpaceHolder.skipGroup()
            }
        }
        // Fails if the walk passed the target instead of stopping on it.
        checkInvariant(positioningSpaceHolder.currentGroup == target)

        effectiveNodeIndexOut.value = result
    }

    override fun objectParameterName(parameter: Int): String = when (parameter) {
        0 -> "effectiveNodeIndexOut"
        1 -> "anchor"
        else -> super.objectParameterName(parameter)
    }
}
