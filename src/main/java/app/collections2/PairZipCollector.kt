/*
 * Yields pairs from the first and last lists in lists and pads the shorter side with
 * StatEntry.EMPTY, so [a,b,c] with [x] gives (a,x), (b,EMPTY), (c,EMPTY). An empty lists throws
 * from first(), and a single list pairs each item with itself.
 */
package app.collections2

import kotlin.sequences.SequenceScope
import ui.matchstats.StatEntry

internal suspend fun SequenceScope<Pair<Any?, Any?>>.PairZipCollector(lists: List<*>) {
    val iterator1 = (lists.first() as List<*>).iterator()
    val iterator2 = (lists.last() as List<*>).iterator()
    while (iterator1.hasNext() && iterator2.hasNext()) {
        val first = iterator1.next()
        val second = iterator2.next()
        this.yield(Pair(first, second))
    }
    while (iterator1.hasNext()) {
        val first = iterator1.next()
        this.yield(Pair(first, StatEntry.EMPTY))
    }
    while (iterator2.hasNext()) {
        this.yield(Pair(StatEntry.EMPTY, iterator2.next()))
    }
}
