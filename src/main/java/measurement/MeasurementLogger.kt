package measurement

import android.util.Log

/** The measurement logger: one channel per level, the error and warning ones for each audience. */
class MeasurementLogger {
    val debug = Channel(Log.DEBUG)
    val verbose = Channel(Log.VERBOSE)
    val info = Channel(Log.INFO)
    val error = Channel(Log.ERROR)
    val errorMonitor = Channel(Log.ERROR)
    val errorService = Channel(Log.ERROR)
    val warning = Channel(Log.WARN)
    val warningMonitor = Channel(Log.WARN)
    val warningService = Channel(Log.WARN)

    /** Writes messages at one priority, with their arguments after them. */
    class Channel(private val priority: Int) {
        fun log(message: String?, vararg args: Any?) {
            Log.println(priority, "Measurement", if (args.isEmpty()) message.toString() else message + ": " + args.joinToString())
        }

        fun logArgs(first: Any?, second: Any?, message: String?) {
            log(message, first, second)
        }
    }
}
