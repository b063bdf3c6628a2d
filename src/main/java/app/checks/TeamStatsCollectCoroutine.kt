/*
 * Applies a filter: sets the screen state through a StatsStateLambda, resets paging to 0, then
 * refreshes the team stats.
 */
package app.checks

import com.drametor.spl.stats_hub.screens.TeamStatsViewModel
import filters.StatsFilter

suspend fun TeamStatsCollectCoroutine(filter: StatsFilter, model: TeamStatsViewModel) {
    model.setScreenState(StatsStateLambda(filter, 1))
    model.pageIndex = 0
    model.refreshTeamStats()
}
