package app.warmup

import app.support.SharedHelpers
import com.google.firebase.messaging.v_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

object SdkInitializer {
    val initTask: CompletableDeferred<Unit> = SharedHelpers.createCompletableDeferred()

    suspend fun awaitSdkInit() {
        try {
            // Waits at most four seconds. A timeout is rethrown as v_2 rather than as a
            // cancellation.
            withTimeout(4000L) { initTask.await() }
        } catch (e: TimeoutCancellationException) {
            throw v_2("Timeout waiting for sdk initialization")
        }
    }
}
