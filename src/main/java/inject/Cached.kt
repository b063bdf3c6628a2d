package inject

/** Wraps providers so that each one's value is made once and then kept. */
object Cached {
    @JvmStatic
    fun wrap(provider: ValueProvider): ValueProvider {
        val value by lazy { provider.get() }
        return ValueProvider { value }
    }
}
