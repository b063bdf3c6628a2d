/*
 * Suspend block that hands its pager state and page to n0.i0_2.g; the scope argument is unused.
 */
package app.widgets

import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine(private val repository: androidx.compose.foundation.pager.PagerState, private val page: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        n0.i0_2.g(repository, page)
    }
}
