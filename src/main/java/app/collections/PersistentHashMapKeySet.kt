/*
 * Presents the keys of a PersistentHashMap as a read-only set. Size and membership checks go
 * straight to the map, and iteration walks the stored root with a keys iterator.
 */
package app.collections

private class PersistentHashMapKeySet(
    val root: Any?,
    val rootShift: Any?,
    val map: PersistentHashMap<*, *>
) : AbstractSet<Any?>(), ImmutableSet<Any?> {

    override val size: Int get() = map.size

    override fun contains(element: Any?): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<Any?> {
        @Suppress("UNCHECKED_CAST")
        return PersistentHashMapKeysIterator<Any?, Any?>(
            root, map as PersistentHashMap<Any?, Any?>
        )
    }

    companion object {
        val EMPTY     = PersistentHashMapKeySet(EndOfChain, EndOfChain, PersistentHashMap.EMPTY)
    }
}
