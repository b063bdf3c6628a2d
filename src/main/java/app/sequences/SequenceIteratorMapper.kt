/*
 * The variant picks the mapping: 0 returns the iterator of a Sequence argument and throws on any
 * other type, 1 returns the argument unchanged, and other variants return whether it is null.
 */
package app.sequences

internal class SequenceIteratorMapper private constructor(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> (value as Sequence<*>).iterator()
            1 -> value
            else -> value == null
        }
    }

    companion object {
        val iteratorInstance = SequenceIteratorMapper(0)
        val identityInstance = SequenceIteratorMapper(1)
        val nullCheckInstance = SequenceIteratorMapper(2)
    }
}
