package app.util2

/** Computes a value each time it is asked (DelegatingLambda's mode 0 hands it on). */
fun interface ValueProvider {
    fun provide(): Any?
}
