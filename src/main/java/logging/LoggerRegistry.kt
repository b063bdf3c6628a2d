package logging

import java.util.concurrent.CopyOnWriteArrayList

/** The loggers that log calls are handed on to. */
object LoggerRegistry {
    @JvmField
    val loggers: MutableList<Any> = CopyOnWriteArrayList()
}
