package crash

/** Keeps the crash reporter's log lines and reports, written on its own [worker]. */
class CrashController {
    val worker = CrashWorker()

    /** Log lines as (milliseconds since start, text). */
    val log = ArrayList<Pair<Long, String>>()

    /** Uncaught exceptions recorded, with the thread and the time. */
    val reports = ArrayList<String>()
}
