/*
 * Starts a coroutine in the given scope when invoked and reports its completion to onResult. Kind
 * 0 runs SuspendRefresh, which hides the sheet, and any other kind runs ExpansionStateTask. Each
 * call launches a new job.
 */
package app.garremex

import callbacks.LambdaWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sheet.ExpansionStateTask
import app.ui4.ExpansionState

class LaunchRefreshAction(
    private val scope: CoroutineScope,
    private val refreshable: ExpansionState,
    private val onResult: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {

    private fun launchRefresh() {
        when (kind) {
            0 -> {
                scope.launch(block = SuspendRefresh(refreshable))
                    .invokeOnCompletion(LambdaWrapper(25, onResult))
            }
            else -> {
                scope.launch(block = ExpansionStateTask(refreshable))
                    .invokeOnCompletion(CompletionCallback(10, onResult))
            }
        }
    }

    override fun invoke() {
        launchRefresh()
    }
}
