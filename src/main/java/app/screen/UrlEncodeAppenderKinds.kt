package app.screen

/**
 * Kinds 0 and 3 of UrlEncodeAppender moved out verbatim so that kinds 1 and 2 (the More screen's account
 * flag) compile: kind 0 calls a.h_2.x, whose member x neither the project nor a library explains, and kind 3 is
 * Ktor's URL encoding (cp.b_2: its URL alphabets and percent-encoder, private in Ktor). Move a kind back into
 * UrlEncodeAppender when it compiles.
 */
class UrlEncodeAppenderKinds(
    @JvmField val target: Any?,
    @JvmField val encodeSpaces: Boolean,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                a.h_2.x(p1)
                throw NullPointerException()
            }
            else -> {
                val byte = (p1 as Number).toByte()
                // The plain-set test comes first, so a space in cp.b_2.a or cp.b_2.f stays ' '
                // even with encodeSpaces set. E.g. byte 32 outside both sets gives '+' with
                // encodeSpaces, else cp.b_2.a(32).
                when {
                    byte in cp.b_2.a || byte in cp.b_2.f -> (target as StringBuilder).append(byte.toInt().toChar())
                    encodeSpaces && byte.toInt() == 32 -> (target as StringBuilder).append('+')
                    else -> (target as StringBuilder).append(cp.b_2.a(byte))
                }
                return unit
            }
        }
    }
}
