/*
 * Static forwarders that let Java code call Kotlin's String and CharSequence functions; each
 * passes its arguments through unchanged and returns the Kotlin result.
 */
package regex

/** String checks and edits that the Java files call as static helpers. */
object CharSequences {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /**
     * Two nulls count as equal and a null never equals a string, so ("Ab", "ab", true) gives true
     * and (null, null, false) gives true.
     */
    @JvmStatic
    fun textEquals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /**
     * Returns [missing] when [delimiter] is absent: ("a=b", "=", "x") gives "b", ("ab", "=", "x")
     * gives "x".
     */
    @JvmStatic
    fun substringAfter(text: String, delimiter: String, missing: String): String =
        text.substringAfter(delimiter, missing)

    /** Removes the given characters from both ends. */
    @JvmStatic
    fun trimChars(text: String, chars: String): String = text.trim { it in chars }

    /**
     * Encodes as UTF-8.
     */
    @JvmStatic
    fun toBytes(text: String): ByteArray = text.encodeToByteArray()
}
