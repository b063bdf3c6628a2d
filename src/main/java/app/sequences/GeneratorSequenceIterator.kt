/*
 * Walks a generator sequence lazily: the first value comes from getInitialValue, each later one
 * from getNextValue of the previous value, and a null result ends iteration, so null is never
 * yielded.
 */
package app.sequences

class GeneratorSequenceIterator(private val sequence: GeneratorSequence) : Iterator<Any?> {
    private var nextValue: Any? = null

    // -2: nothing computed yet, -1: next value pending, 0: exhausted, 1: value ready
    private var state = -2

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): Any? {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val next = nextValue as Any
        // Setting state to -1 makes the next lookup compute from this returned value, which is
        // still held in nextValue.
        state = -1
        return next
    }

    private fun computeNext() {
        nextValue = if (state == -2) {
            sequence.getInitialValue()
        } else {
            sequence.getNextValue(nextValue!!)
        }
        state = if (nextValue == null) 0 else 1
    }
}
