/*
 * Loads the filter options, then loads stats for the category selected once those options are in
 * place.
 */
package app.checks

import com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.StatsFilteringCoroutine(model: StatsHubFilteringViewModel) {
    model.loadFilterOptions()
    val category = model.selectedCategory()
    model.loadStats(category)
}
