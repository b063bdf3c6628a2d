/*
 * Requests upcoming matches for one competition, season and team set through
 * MatchRepository.fetchMatches. That method builds the query, maps the response into MatchEntity
 * objects and stores them as its last cached result.
 */
package app.auth

import app.model.DetailLevel
import app.model.PageRequest
import app.model.SortOrder

/**
 * Carga asincrónicamente la lista de partidos desde la fuente remota.
 */
class MatchListLoader(
    private val repository: MatchRepository,
    private val competitionId: Long,
    private val seasonId: Long,
    private val teamIds: List<Int>,
    private val filter: PageRequest,
    private val sort: DetailLevel,
    private val locale: String,
    private val order: SortOrder,
    private val includeLive: Boolean,
) {
    /**
     * upcomingOnly = true makes the repository add its status filter. forceRefresh = true skips
     * the cache check, but the fresh list still overwrites the cache. ids is left null, so no id
     * filter is sent, and sort is passed as the detail level.
     */
    suspend operator fun invoke() =
        repository.fetchMatches(
            competitionId = competitionId,
            seasonId = seasonId,
            teamIds = teamIds,
            filter = filter,
            detailLevel = sort,
            locale = locale,
            order = order,
            upcomingOnly = true,
            forceRefresh = true,
            includeLive = includeLive,
        )
}
