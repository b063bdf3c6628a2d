package app.ui

import android.text.format.DateUtils
import java.util.Date

/**
 * How long ago this date was, as the player's page time shows it ("5 minutes ago", "2 days ago"),
 * relative to now; null when it can't be formatted.
 */
fun Date.timeAgo(): String? =
    try {
        DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
    } catch (t: Throwable) {
        null
    }
