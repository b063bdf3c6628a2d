package app.render

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import slots.GroupWriter
import slots.OperationContext

/** Tells the applier's current node, through its lifecycle callback, that it is reused. */
object NodeLifecycleOp : NodeOp() {
    /**
     * The current node must implement ComposeNodeLifecycleCallback, otherwise the cast throws
     * ClassCastException.
     */
    override fun apply(state: NodeState, applier: Applier<Any?>, postsHolder: GroupWriter, pageSize: OperationContext) {
        (applier.current as ComposeNodeLifecycleCallback).onReuse()
    }
}
