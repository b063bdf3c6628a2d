package crash

import settings.CrashSettingsSource
import java.util.concurrent.Callable

/** Records an uncaught exception, with its thread and time, in the controller's reports. */
class UncaughtHandlingTask(
    val controller: CrashController,
    val timeMillis: Long,
    val throwable: Throwable,
    val thread: Thread,
    val settings: CrashSettingsSource,
) : Callable<Unit> {
    override fun call() {
        synchronized(controller.reports) {
            controller.reports.add("$timeMillis ${thread.name}: $throwable")
        }
    }
}
