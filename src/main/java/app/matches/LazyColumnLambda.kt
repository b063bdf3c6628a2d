/*
 * In any mode other than 0, fills a lazy list; p must then be a LazyListScope or the cast throws.
 * It calls UiHelpers.dpToPx with 3, 5 and 5 around the two MatchesComposableSingletons sections,
 * in that order. Default (mode 0) does nothing, and Alternate uses mode 1.
 */
package app.matches

import app.ui.common.UiHelpers

class LazyColumnLambda(private val mode: Int) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (mode) {
            // Ignores the action it receives
            0 -> Unit

            else -> {
                val scope = p as androidx.compose.foundation.lazy.LazyListScope

                // Spacers around the two sections of the list
                UiHelpers.dpToPx(scope, 3)

                scope.item(content = MatchesComposableSingletons.firstSection as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                UiHelpers.dpToPx(scope, 5)

                scope.item(content = MatchesComposableSingletons.secondSection as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                UiHelpers.dpToPx(scope, 5)
            }
        }
    }

    companion object {
        @JvmField
        val Default = LazyColumnLambda(0)

        @JvmField
        val Alternate = LazyColumnLambda(1)
    }
}
