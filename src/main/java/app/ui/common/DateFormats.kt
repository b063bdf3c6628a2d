package app.ui.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.datetime.Instant

/** This instant as text in the device's time zone and locale, e.g. "yyyy-MM-dd" or "h:mma". */
fun Instant.formatDate(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(toEpochMilliseconds()))
