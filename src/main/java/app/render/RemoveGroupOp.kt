package app.render

import androidx.compose.runtime.Applier
import positioning.moveToParentOf
import slots.GroupWriter
import slots.OperationContext

/** Moves to the parent of the first group, then ends the current group. */
object RemoveGroupOp : NodeOp() {
    override fun apply(state: NodeState, applier: Applier<Any?>, posSpaceHolder2: GroupWriter, pageSize: OperationContext) {
        // The writer and applier are repositioned first, so endGroup acts on the writer's position
        // after the move.
        moveToParentOf(posSpaceHolder2, applier, 0)
        posSpaceHolder2.endGroup()
    }
}
