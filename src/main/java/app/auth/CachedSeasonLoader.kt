/*
 * Returns the manager's cached season list, or fetches the competition's seasons, maps them and
 * stores them in the manager for later calls.
 */
package app.auth

import app.season.PrisaNixEntity

class CachedSeasonLoader(
    val competitionId: Long,
    val manager: SeasonManager,
    val forceRefresh: Boolean
) {
    suspend operator fun invoke(): Any? {
        // An empty cache always refetches.
        if (!forceRefresh && manager.seasons.isNotEmpty()) {
            return manager.seasons
        }
        val competition = manager.services.groupApi.getCompSeasons(competitionId)
        val list = manager.prisaNixMapper.mapList(competition.compSeasons) as List<PrisaNixEntity>
        manager.seasons = list
        return list
    }
}
