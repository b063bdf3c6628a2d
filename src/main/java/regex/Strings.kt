package regex

/** String parsing that the Java files call as static helpers (Kotlin's text functions). */
object Strings {
    /** The number [text] spells in base 10, or null. */
    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()

    /** [first], [second] and [third] joined into one string. */
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
