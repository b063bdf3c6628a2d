package app.click

/**
 * A remembered click action: calls [callback] with [argument] (kind 22, e.g. the bottom bar item
 * passed to the bar's onItemClick), or with no argument when none is captured (kind 2).
 */
@Suppress("UNCHECKED_CAST")
class ClickHandler(private val callback: Any?, private val kind: Int, private val argument: Any? = null) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> (callback as (Any?) -> Any?).invoke(argument)
            else -> (callback as () -> Any?).invoke()
        }
    }
}
