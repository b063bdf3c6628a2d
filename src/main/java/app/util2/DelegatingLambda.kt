package app.util2

// Mode 0 yields the provider's computed value; any other mode yields the provider itself.
class DelegatingLambda(
    val source: ValueProvider,
    val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any mode other than 0, negatives included, returns source uncalled.
        return when (mode) {
            0 -> source.provide()
            else -> source
        }
    }
}
