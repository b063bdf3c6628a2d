/*
 * Runs the suspending block inline; the receiver scope is never used.
 */
package app.blaze.ui

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.suspendBlockRunnerC(block: suspend () -> Unit) {
    block()
}
