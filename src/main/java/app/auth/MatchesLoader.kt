/*
 * Fetches one match at the given detail level and maps it through the live commentary mapper,
 * passing detailed along.
 */
package app.auth

import app.model.DetailLevel

class MatchesLoader(
    val repository: MatchRepository,
    val matchId: Long,
    val detailLevel: DetailLevel,
    val detailed: Boolean
) {
    suspend operator fun invoke(): Any? {
        val match = repository.service.queryApi.fetchMatch(matchId, detailLevel, true)
        return repository.liveCommentaryMapper.toMatch(match, detailed)
    }
}
