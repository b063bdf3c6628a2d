package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Runs the crash reporter's work one task at a time on a thread of its own. */
class CrashWorker {
    private val executor = Executors.newSingleThreadExecutor()

    fun submit(task: Runnable) {
        executor.execute(task)
    }

    fun <T> submitTask(task: Callable<T>): Task<T> = Tasks.call(executor, task)
}
