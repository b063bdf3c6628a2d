package scroll

/** Tells whether a scrolling view has reached its top or its bottom. */
interface ScrollEdgeChecker {
    val isAtBottom: Boolean
    val isAtTop: Boolean
}
