/*
 * Both instances return the number's toString text, for example "7" for 7 and "7.0" for 7.0; the
 * variant does not change the result.
 */
package app.collections2

internal class NumberToStringFunction private constructor(private val variant: Int) : (Number) -> String {
    override fun invoke(number: Number): String {
        return number.toString()
    }

    companion object {
        val stringInstance = NumberToStringFunction(0)
        val altStringInstance = NumberToStringFunction(1)
    }
}
