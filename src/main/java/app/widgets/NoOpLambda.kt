package app.widgets

/** No-op lambda. */
object NoOpLambda {
    /**
     * A single shared instance that is never reallocated per call.
     */
    val instance: () -> Unit = {}
}
