package measurement

/**
 * The level of each measurement log message, by message id less one: 1 debug, 2 error,
 * 3 warning, 4 verbose, anything else info.
 */
object LogLevelMappings {
    @JvmField
    val table: IntArray = IntArray(0)
}
