/*
 * Composable lambda that re-invokes CommonComposables.PagerTab with the values captured at
 * construction, inserting the composer it receives right after the enabled flag.
 */
package app.widgets

import components.CommonComposables
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/** Recomposes a pager tab with the captured arguments. */
class StatsCardContent(
    private val kind: Int,
    private val title: String,
    private val cache: androidx.compose.foundation.pager.PagerState,
    private val scope: CoroutineScope,
    private val callbacks: WidgetColors,
    private val modifier: androidx.compose.ui.Modifier,
    private val startWeight: Float,
    private val endWeight: Float,
    private val textStyle: androidx.compose.ui.text.TextStyle,
    private val enabled: Boolean,
    private val flags: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // The captured flags get their lowest bit set and go through updateChangedFlags; p2 is
        // never consulted, and defaults is passed on unchanged.
        CommonComposables.PagerTab(
            kind, title, cache, scope, callbacks, modifier, startWeight, endWeight, textStyle, enabled, p1,
            androidx.compose.runtime.updateChangedFlags(flags or 1), defaults,
        )
    }
}
