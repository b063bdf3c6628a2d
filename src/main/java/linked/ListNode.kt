package linked

/** A node of a circular linked list; a lone node is its own next. */
open class ListNode {
    private var following: ListNode = this

    fun next(): Any? = following

    fun nextNode(): ListNode = following
}
