/*
 * Delegates to the repository's getMatches for a single team, wrapping teamId in a one-element
 * list and passing the detail, live and refresh flags through unchanged.
 */
package app.auth

import app.model.DetailLevel

class TeamMatchesLoader(
    val repository: MatchRepository,
    val competitionId: Long,
    val prisaNixId: Long,
    val teamId: Long,
    val detailLevel: DetailLevel,
    val includeLive: Boolean,
    val forceRefresh: Boolean
) {
    suspend operator fun invoke(): Any? {
        return repository.getMatches(
            competitionId,
            prisaNixId,
            listOf(teamId),
            detailLevel = detailLevel,
            includeLive = includeLive,
            forceRefresh = forceRefresh
        )
    }
}
