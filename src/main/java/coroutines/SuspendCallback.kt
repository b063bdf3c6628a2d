/*
 * Wraps a suspending block so that it is invoked through run().
 */
package coroutines

class SuspendCallback(private val block: suspend () -> Unit) {

    suspend fun run() {
        block()
    }
}
