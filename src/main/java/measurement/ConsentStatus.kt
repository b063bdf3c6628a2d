package measurement

/** A consent state and the one-character code it is stored under. */
enum class ConsentStatus(val code: Char) {
    UNINITIALIZED('-'),
    DENIED('0'),
    GRANTED('1'),
}
