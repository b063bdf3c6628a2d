/*
 * Action that starts a coroutine in the captured scope for the captured pager state and page, then
 * returns at once without waiting for it.
 */
package app.widgets

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the page coroutine picked by [kind] in [scope]. */
class LaunchAction(
    private val scope: CoroutineScope,
    private val cache: androidx.compose.foundation.pager.PagerState,
    private val page: Int,
    private val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            // Kind 0 launches the data-loading coroutine; every other kind launches the
            // page-change one.
            0 -> scope.launch(block = LoadDataCoroutine(cache, page))
            else -> scope.launch(block = PageChangeCoroutine(cache, page))
        }
    }
}
