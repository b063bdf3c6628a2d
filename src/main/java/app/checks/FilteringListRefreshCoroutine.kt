/*
 * Suspend callback that reloads the filtering list view model's items when invoked; the scope goes
 * unused.
 */
package app.checks

import com.drametor.spl.stats_hub.screens.StatsHubFilteringListViewModel
import kotlinx.coroutines.CoroutineScope

class FilteringListRefreshCoroutine(
    private val target: StatsHubFilteringListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        target.loadItems()
    }
}
