package app.time

/** A point in time, in milliseconds since the epoch (see app.common.now). */
class TimeStamp(val millis: Long) {
    companion object
}
