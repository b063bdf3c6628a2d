/*
 * Runs worker.doWork() and hands its result to worker.g.j, or passes any thrown Throwable to
 * worker.g.k.
 */
package app.work

import androidx.work.CoroutineWorker

@Suppress("ClassName")
internal object DoWorkResultCoroutine {
    suspend fun doWork(worker: CoroutineWorker) {
        try {
            worker.g.j(worker.doWork())
        } catch (e: Throwable) {
            worker.g.k(e)
        }
    }
}
