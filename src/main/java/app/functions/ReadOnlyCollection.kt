/*
 * Puts a LinkedHashSet behind the read-only Collection interface. The interface members read
 * straight through to the set, while the extra mutating methods change it in place, so elements
 * stay unique and keep their insertion order.
 */
package app.functions

/**
 * A collection exposed as read-only; it is changed only through its own members.
 */
class ReadOnlyCollection : Collection<Any?> {
    /**
     * The iterator yields elements in the order they were first added. Adding a duplicate returns
     * false and leaves that order unchanged.
     */
    val backingSet: MutableSet<Any?> = LinkedHashSet()

    override val size: Int
        get() {
            return backingSet.size
        }

    override operator fun contains(element: Any?): Boolean {
        return backingSet.contains(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return backingSet.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return backingSet.isEmpty()
    }

    override operator fun iterator(): Iterator<Any?> {
        return backingSet.iterator()
    }

    fun add(element: Any?): Boolean {
        return backingSet.add(element)
    }

    fun clear() {
        backingSet.clear()
    }

    fun remove(element: Any?): Boolean {
        return backingSet.remove(element)
    }

    fun removeAll(elements: Collection<Any?>): Boolean {
        return backingSet.removeAll(elements)
    }

    fun retainAll(elements: Collection<Any?>): Boolean {
        return backingSet.retainAll(elements)
    }
}
