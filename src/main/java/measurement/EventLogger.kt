package measurement

import android.os.Bundle

/** Logs an analytics event of an app. */
interface EventLogger {
    fun logEvent(appId: String?, name: String?, params: Bundle?)
}
