package functions

/** The value that NullOrDefaultProvider's default kind hands out. */
object DefaultValueHolder {
    @JvmField
    var value: Any? = null
}
