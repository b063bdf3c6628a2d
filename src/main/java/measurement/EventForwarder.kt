package measurement

import android.os.Bundle

/** Forwards an event to another receiver. */
interface EventForwarder {
    fun forwardEvent(timestamp: Long, params: Bundle?, origin: String?, name: String?)
}
