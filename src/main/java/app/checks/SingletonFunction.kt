/*
 * Returns one of five navigation objects chosen by a fixed index, and the companion keeps one
 * shared instance per index for callers to reuse.
 */
package app.checks

import kotlin.jvm.internal.Lambda

class SingletonFunction(
    val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Index 4 and any unlisted value, negatives included, return NavigateToFilteringScreen.
     */
    override fun invoke(): Any? = when (index) {
        0 -> GoBackFilters0
        1 -> GoBackTeams
        2 -> GoBackFilters
        3 -> GoBackNavigation
        else -> NavigateToFilteringScreen
    }

    companion object {
        @JvmField
        val INSTANCE_0 = SingletonFunction(0)
        @JvmField
        val INSTANCE_1 = SingletonFunction(1)
        @JvmField
        val INSTANCE_2 = SingletonFunction(2)
        @JvmField
        val INSTANCE_3 = SingletonFunction(3)
        @JvmField
        val INSTANCE_4 = SingletonFunction(4)
    }
}
