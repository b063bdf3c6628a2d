package measurement

import android.os.Bundle

/** Records an event under its origin at the given time. */
interface EventRecorder {
    fun logEvent(origin: String, name: String?, params: Bundle?, fromApp: Boolean, checkRules: Boolean, timestampMillis: Long)
}
