/*
 * Composable lambda that re-invokes one of four pager tab row functions with the values captured
 * at construction, forwarding the composer it receives.
 */
package app.widgets

import components.CommonComposables
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/** Recomposes one of the pager tab rows with the captured arguments; [kind] picks the row. */
class DelegatingComposableLambda(
    private val items: List<Any>,
    private val cache: androidx.compose.foundation.pager.PagerState,
    private val scope: CoroutineScope,
    private val modifier: androidx.compose.ui.Modifier,
    private val callbacks: WidgetColors,
    private val flags: Int,
    private val defaults: Int,
    private val kind: Int,
) : Lambda<Unit>(2),
    Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // The lowest bit of the captured flags is set and the result goes through
        // updateChangedFlags; the incoming p2 is ignored.
        val c = androidx.compose.runtime.updateChangedFlags(flags or 0x1)
        // Values 0, 1 and 2 pick fixed rows; any other value, for example 7, falls through to the
        // scrollable capsule row.
        when (kind) {
            0 -> CommonComposables.PagerTabRow(items, cache, scope, modifier, callbacks, p1, c, defaults)
            1 -> CommonComposables.ScrollablePagerTabRow(items, cache, scope, modifier, callbacks, p1, c, defaults)
            2 -> CommonComposables.CapsulePagerTabRow(items, cache, scope, modifier, callbacks, p1, c, defaults)
            else -> CommonComposables.ScrollableCapsulePagerTabRow(items, cache, scope, modifier, callbacks, p1, c, defaults)
        }
    }
}
