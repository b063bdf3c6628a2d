package d

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus

/** The instant [millis] after the epoch; no millis gives the epoch itself. */
fun Instant.Companion.fromEpochMillis(millis: Long?): Instant = fromEpochMilliseconds(millis ?: 0L)

/** This instant moved by [period] in the device's time zone. */
fun Instant.shiftedBy(period: DatePeriod): Instant = plus(period, TimeZone.currentSystemDefault())
