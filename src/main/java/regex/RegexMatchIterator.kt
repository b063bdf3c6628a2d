/*
 * Lazily yields the index ranges of input that lie between matches from nextMatch, starting at
 * startIndex and honouring limit; for "a,b" split on "," it yields 0..0, then 2..2.
 */
package regex

internal class RegexMatchIterator(private val input: MatchParams) : Iterator<IntRange> {

    /**
     * -1 means not yet computed, 0 means exhausted, 1 means nextRange is ready.
     */
    private var state = -1
    private var framesToReachNext = input.startIndex.coerceIn(0, input.input.length)
    private var nextSearchIndex = framesToReachNext
    private var foundCount = 0
    private var nextRange: IntRange? = null

    private fun calculateNext() {
        if (nextSearchIndex < 0) {
            state = 0
            nextRange = null
            return
        }

        // With limit 2, the first call counts 1 and searches; the second counts 2 and yields all
        // the remaining text as the last piece.
        val wouldExceedLimit = input.limit > 0 && ++foundCount >= input.limit
        if (wouldExceedLimit || nextSearchIndex > input.input.length) {
            nextRange = framesToReachNext..input.input.lastIndex
            nextSearchIndex = -1
        } else {
            val match = input.nextMatch(input.input, nextSearchIndex)
            if (match == null) {
                nextRange = framesToReachNext..input.input.lastIndex
                nextSearchIndex = -1
            } else {
                val (index, length) = match
                val range = framesToReachNext..<index
                nextRange = range
                framesToReachNext = index + length
                // A zero-length match would be found again at the same spot, so the search moves
                // one past it while the next piece still starts there.
                nextSearchIndex = framesToReachNext + if (length == 0) 1 else 0
            }
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) calculateNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) calculateNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextRange!!
        nextRange = null
        // Clean next to avoid keeping a reference on yielded instance
        state = -1
        return result
    }
}
