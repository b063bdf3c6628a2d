package drag

/**
 * The direction codes the stories player's fake drag uses (StoriesEventHandler): 1 drags the pager
 * to the right, back to the previous page, and 2 to the left, on to the next one.
 */
object DragDirection {
    /** +1 for code 1 (towards the previous page), -1 for any other code (towards the next page). */
    @JvmStatic
    fun sign(direction: Int): Int = if (direction == 1) 1 else -1
}
