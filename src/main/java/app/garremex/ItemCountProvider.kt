/*
 * Returns a fixed value chosen by kind: Unit, the number 2, the current number of match tabs, or
 * the GoBack effect. The companion holds one shared instance per kind.
 */
package app.garremex

import tabs.MatchTabs

class ItemCountProvider(
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            1 -> 2
            2 -> MatchTabs.list.size
            else -> GoBack
        }
    }

    companion object {
        @JvmField
        val UNIT_RESULT = ItemCountProvider(0)

        @JvmField
        val FIXED_COUNT = ItemCountProvider(1)

        @JvmField
        val TAB_COUNT = ItemCountProvider(2)

        @JvmField
        val GO_BACK = ItemCountProvider(3)
    }
}
