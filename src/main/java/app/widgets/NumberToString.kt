/*
 * Turns any Number into text with its own toString and serves as a (Number) -> String.
 */
package app.widgets

object NumberToString : (Number) -> String {
    override fun invoke(it: Number): String = it.toString()
}
