package inject

/** Provides a value each time it is asked. */
fun interface ValueProvider {
    fun get(): Any?
}
