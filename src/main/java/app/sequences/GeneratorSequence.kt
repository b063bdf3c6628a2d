package app.sequences

/**
 * A sequence whose first value comes from getInitialValue and each further value from getNextValue
 * applied to the one before; it ends at the first null.
 */
class GeneratorSequence(
    val getInitialValue: () -> Any?,
    val getNextValue: (Any) -> Any?,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = GeneratorSequenceIterator(this)
}
