/*
 * Function object that returns null when kind is 0 and DefaultValueHolder.value for any other
 * kind.
 */
package functions

class NullOrDefaultProvider(private val kind: Int) : () -> Any? {
    companion object {
        val NULL_PROVIDER = NullOrDefaultProvider(0)
        val DEFAULT_PROVIDER = NullOrDefaultProvider(1)
    }

    override fun invoke() = if (kind == 0) null else DefaultValueHolder.value
}
