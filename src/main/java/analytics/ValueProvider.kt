package analytics

/** An analytics enum constant with the text it is sent as. */
interface ValueProvider {
    val value: String
}
