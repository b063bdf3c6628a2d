/*
 * Runs one step of a chain keyed on g_2.e(callback, nodeKind), where nodeKind is 16 when the e_2.b
 * of correspondingAlignmentLine is 0 and 8 otherwise. A null result ends the chain in node.M0 with
 * the stored values. A non-null result goes to onTaskComplete.e with -1f, isExistingTask and a new
 * action built on that result.
 */
package ui.node

import ui.node.d1_2
import ui.node.g_2
import ui.node.u_2
import ui.node.z0_2
import l1.p_2
import lh.e_2

class SnapLayoutAction(
    val node: d1_2,
    val callback: p_2,
    val correspondingAlignmentLine: z0_2,
    val position: Long,
    val onTaskComplete: u_2,
    val animationEnabled: Boolean,
    val isExistingTask: Boolean
) : Function0<Unit> {
    override fun invoke() {
        // The node kind to look for depends on the kind of the source.
        val nodeKind = when ((correspondingAlignmentLine as e_2).b) {
            0 -> 16
            else -> 8
        }
        val needsReplacedMaskData = g_2.e(
            callback,
            nodeKind
        )
        if (needsReplacedMaskData == null) {
            node.M0(
                correspondingAlignmentLine,
                position,
                onTaskComplete,
                animationEnabled,
                isExistingTask
            )
        } else {
            // Only callback changes in the follow-up, so every step shares the same node, line,
            // position and flags.
            onTaskComplete.e(
                needsReplacedMaskData,
                -1f,
                isExistingTask,
                SnapLayoutAction(
                    node,
                    needsReplacedMaskData,
                    correspondingAlignmentLine,
                    position,
                    onTaskComplete,
                    animationEnabled,
                    isExistingTask
                )
            )
        }
    }
}
