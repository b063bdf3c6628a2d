/*
 * Base type for operations applied to an Applier and a GroupWriter. Subclasses pass counts for the
 * int and object parameters they read from the state, such as 1 and 2 for CreateNodeOp.
 */
package app.render

import androidx.compose.runtime.Applier
import slots.GroupWriter
import slots.OperationContext

abstract class NodeOp(
    val primaryIndex: Int = 0,
    val secondaryIndex: Int = 0
) {
    abstract fun apply(state: NodeState, applier: Applier<Any?>,
                       positioningSpaceHolder: GroupWriter, pageSize: OperationContext)
    open fun intParameterName(parameter: Int): String = "IntParameter($parameter)"
    open fun objectParameterName(parameter: Int): String = "ObjectParameter($parameter)"
    override fun toString(): String = this::class.simpleName ?: ""
}
