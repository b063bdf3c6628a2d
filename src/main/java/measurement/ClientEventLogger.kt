package measurement

import android.os.Bundle

/** Logs an event from the client side. */
interface ClientEventLogger {
    fun logEvent(str: String?, str2: String?, bundle: Bundle?)
}
