/*
 * Applies mapper to the item at position p1. An out-of-range position throws from List.get.
 */
package app.ui.compose2

class ListItemLambda(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>,
    private val index: Int,
) : Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? {
        return mapper.invoke(items[p1])
    }
}
