package app.dates

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Publish dates of content: epoch milliseconds to and from local date-times in the device's time
 * zone. A missing timestamp gives the fallback date, the epoch start.
 */
object DateUtils {

    @JvmStatic
    fun fallbackDate(companion: LocalDateTime.Companion): LocalDateTime = fromEpoch(companion, 0L)

    @JvmStatic
    fun fromTimestamp(companion: LocalDateTime.Companion, timestamp: Long?): LocalDateTime =
        fromEpoch(companion, timestamp)

    @JvmStatic
    fun fromEpoch(companion: LocalDateTime.Companion, epochMillis: Long?): LocalDateTime =
        Instant.fromEpochMilliseconds(epochMillis ?: 0L).toLocalDateTime(TimeZone.currentSystemDefault())

    @JvmStatic
    fun currentDateTime(companion: LocalDateTime.Companion): LocalDateTime =
        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

    @JvmStatic
    fun toMillis(date: LocalDateTime): Long = date.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()

    /** The current instant, from which a publish date is counted back. */
    @JvmStatic
    fun companionOf(companion: LocalDateTime.Companion): Instant = Clock.System.now()

    /** The local date-time the given period before now. */
    @JvmStatic
    fun createPublishDate(now: Instant, period: DateTimePeriod): LocalDateTime =
        now.minus(period, TimeZone.currentSystemDefault()).toLocalDateTime(TimeZone.currentSystemDefault())
}
