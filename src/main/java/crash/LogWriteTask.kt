package crash

/** Adds one log line to the controller's log. */
class LogWriteTask(val controller: CrashController, val elapsed: Long, val message: String) : Runnable {
    override fun run() {
        synchronized(controller.log) { controller.log.add(elapsed to message) }
    }
}
