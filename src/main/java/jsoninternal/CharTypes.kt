package jsoninternal

/**
 * The token class of each character below '~', by the codes AbstractValueDecoder.describeToken
 * names: 0 other, 1 quotation mark, 2 string escape, 3 whitespace, 4 comma, 5 colon, 6 and 7
 * start and end of an object, 8 and 9 start and end of an array, 127 invalid (control characters).
 */
object CharTypes {
    @JvmField
    val table = ByteArray(0x7e).also { t ->
        for (c in 0..0x20) t[c] = 127
        for (c in charArrayOf('\t', '\n', '\r', ' ')) t[c.code] = 3
        t[','.code] = 4
        t[':'.code] = 5
        t['{'.code] = 6
        t['}'.code] = 7
        t['['.code] = 8
        t[']'.code] = 9
        t['"'.code] = 1
        t['\\'.code] = 2
    }
}
