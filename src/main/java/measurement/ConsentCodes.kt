package measurement

/** Reads consent codes. */
object ConsentCodes {
    /** The status stored under [code]; an unknown code is UNINITIALIZED. */
    @JvmStatic
    fun fromCode(code: Char): ConsentStatus =
        ConsentStatus.values().firstOrNull { it.code == code } ?: ConsentStatus.UNINITIALIZED
}
