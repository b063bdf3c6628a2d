/*
 * Declares a suspend startWork taking a JobFuture and a CoroutineWorker; calling it throws
 * IllegalStateException.
 */
package app.work

import androidx.work.CoroutineWorker

@Suppress("ClassName")
internal object StartWorkCoroutine {
    suspend fun startWork(future: JobFuture, worker: CoroutineWorker) {
        throw IllegalStateException("Not implemented")
    }
}
