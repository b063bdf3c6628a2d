/*
 * Runs one step of a chain keyed on g_2.e(callback, nodeKind), where nodeKind is 16 when the e_2.b
 * of correspondingAlignmentLine is 0 and 8 otherwise. Kind 0 ends in node.M0 when that result is
 * null; otherwise it passes the result, density and a new kind-0 task built on it to
 * onTaskComplete.e. Any other kind hands the result, null included, and density straight to
 * node.W0. Fields never change, so each further step is a new task.
 */
package ui.node

import ui.node.d1_2
import ui.node.g_2
import ui.node.u_2
import ui.node.z0_2
import l1.p_2
import lh.e_2

class SnapLayoutTask(
    val node: d1_2,
    val callback: p_2,
    val correspondingAlignmentLine: z0_2,
    val position: Long,
    val onTaskComplete: u_2,
    val animationEnabled: Boolean,
    val isExistingTask: Boolean,
    val density: Float,
    val kind: Int
) : Function0<Unit> {

    private fun groupAndSpan(): Unit {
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
            // The follow-up copies every field except callback, which becomes the non-null result,
            // and kind, which is always 0, so a chain started here stays on this path.
            onTaskComplete.e(
                needsReplacedMaskData,
                density,
                isExistingTask,
                SnapLayoutTask(
                    node,
                    needsReplacedMaskData,
                    correspondingAlignmentLine,
                    position,
                    onTaskComplete,
                    animationEnabled,
                    isExistingTask,
                    density,
                    0
                )
            )
        }
    }

    private fun onTextCommitted(): Unit {
        val nodeKind = when ((correspondingAlignmentLine as e_2).b) {
            0 -> 16
            else -> 8
        }
        node.W0(
            g_2.e(
                callback,
                nodeKind
            ),
            correspondingAlignmentLine,
            position,
            onTaskComplete,
            animationEnabled,
            isExistingTask,
            density
        )
    }

    fun perform() {
        if (kind == 0) {
            groupAndSpan()
        } else {
            onTextCommitted()
        }
    }

    override fun invoke() {
        perform()
    }
}
