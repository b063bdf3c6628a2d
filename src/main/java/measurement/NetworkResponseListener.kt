package measurement

/** Told of each network response or failure. */
interface NetworkResponseListener {
    fun reportError(message: String?, severity: Int, scope: Throwable?, key: ByteArray?, log: Map<*, *>?)
}
