package app.catalog.model

// No-op (String) -> Unit lambda; every mode behaves the same.
class StringLogLambda(val mode: Int) : Function1<String, Unit> {
    /**
     * Discards msg regardless of mode, so INSTANCE can serve every caller.
     */
    override fun invoke(msg: String) {}

    companion object {
        @JvmField
        val INSTANCE = StringLogLambda(0)
    }
}
