package app.widgets

/** Lambda that does nothing. */
object EmptyLambda {
    /**
     * A single shared instance that is never reallocated per call.
     */
    val instance: () -> Unit = {}
}
