package measurement

/** Handles a network response or failure. */
interface NetworkResponseHandler {
    fun onNetworkResponse(message: String?, severity: Int, scope: Throwable?, key: ByteArray?, log: Map<*, *>?)
}
