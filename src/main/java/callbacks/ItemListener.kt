package callbacks

/** Runs its callback for an item. */
interface ItemListener {
    fun runCallback(obj: Any?)
}
