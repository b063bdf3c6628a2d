package measurement

/** Where a consent came from, with the code that stands for it in consent strings. */
enum class ConsentSource(val code: Char) {
    UNSET('-'),
    API('a'),
    MANIFEST('m'),
    INITIALIZATION('i'),
    TCF('t'),
}
