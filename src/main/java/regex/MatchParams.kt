package regex

/**
 * What RegexMatchIterator splits: input from startIndex into at most limit ranges (0 for no
 * limit), with nextMatch giving the next delimiter from an index as (index, length), or null.
 */
internal class MatchParams(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
)
