package actions

/** Told of moves, inserts, removals and changes in a list, so an adapter can show them. */
interface ListChangeCallback {
    fun onItemMoved(fromPosition: Int, toPosition: Int)

    fun onItemRangeInserted(positionStart: Int, itemCount: Int)

    fun onItemRangeRemoved(positionStart: Int, itemCount: Int)

    fun onItemRangeChanged(positionStart: Int, itemCount: Int, obj: Any?)
}
