/*
 * Helpers that end a generated toString() text. Every Char form hands off to append and every
 * String form to finish, so the many names produce the same text. For example, a builder holding
 * "A(x=" with value 1 and end ')' returns "A(x=1)".
 */
package app.state

/**
 * The endings of generated toString() bodies: each appends a value and a closing text to the
 * builder and returns the string.
 */
object StringFormat {
    /**
     * Null becomes the text "null", so concat("id=", null) gives "id=null".
     */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value

    /**
     * The caller's builder is changed in place, so calling this twice on it appends the value and
     * end twice.
     */
    @JvmStatic fun append(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()
    @JvmStatic fun appendAndClose(sb: StringBuilder, value: Any?, end: Char): String = append(sb, value, end)
    @JvmStatic fun appendClosing(sb: StringBuilder, value: Any?, end: Char): String = append(sb, value, end)
    @JvmStatic fun appendString(sb: StringBuilder, value: Any?, end: Char): String = append(sb, value, end)
    @JvmStatic fun appendWithSuffix(sb: StringBuilder, value: Any?, end: Char): String = append(sb, value, end)

    /**
     * StringBuilder.append(Object) writes "null" for a null value.
     */
    @JvmStatic fun finish(sb: StringBuilder, value: Any?, end: String): String = sb.append(value).append(end).toString()
    @JvmStatic fun appendAndBuild(sb: StringBuilder, value: Any?, end: String): String = finish(sb, value, end)
    @JvmStatic fun appendAndFinish(sb: StringBuilder, value: Any?, end: String): String = finish(sb, value, end)
    /**
     * This overload is chosen by the end's type: a String end lands here, and a Char end uses the
     * Char form above. Both give the same text.
     */
    @JvmStatic fun appendClosing(sb: StringBuilder, value: Any?, end: String): String = finish(sb, value, end)
    @JvmStatic fun appendField(sb: StringBuilder, value: Any?, end: String): String = finish(sb, value, end)
    @JvmStatic fun appendValueAndSuffix(sb: StringBuilder, value: Any?, end: String): String = finish(sb, value, end)
    @JvmStatic fun closeWith(sb: StringBuilder, value: Any?, end: String): String = finish(sb, value, end)
    @JvmStatic fun format(sb: StringBuilder, value: Any?, end: String): String = finish(sb, value, end)
    /**
     * The Int is boxed and passed to finish, so "Page(n=" with 7 and ")" gives "Page(n=7)".
     */
    @JvmStatic fun appendIntAndBuild(sb: StringBuilder, value: Int, end: String): String = finish(sb, value, end)
    @JvmStatic fun finishInt(sb: StringBuilder, value: Int, end: String): String = finish(sb, value, end)
}
