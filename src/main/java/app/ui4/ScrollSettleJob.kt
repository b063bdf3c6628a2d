/*
 * Calls settle on the held ExpansionState and suspends until that call returns.
 */
package app.ui4

class ScrollSettleJob(private val source: ExpansionState) {
    suspend fun run() {
        source.settle()
    }
}
