/*
 * Shared function object returning the iterator of the given sequence; the private constructor
 * makes instance the only one.
 */
package app.sequences

internal class IteratorFunctionReference private constructor() : (Sequence<*>) -> Iterator<*> {
    override fun invoke(sequence: Sequence<*>): Iterator<*> {
        return sequence.iterator()
    }

    companion object {
        val instance = IteratorFunctionReference()
    }
}
