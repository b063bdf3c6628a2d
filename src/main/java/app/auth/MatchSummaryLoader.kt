/*
 * Fetches the summary for one competition, season and stage and maps it with the repository's
 * headToHeadMapper.
 */
package app.auth

/**
 * Carga asincrónicamente el resumen head-to-head de un partido.
 */
class MatchSummaryLoader(
    private val repository: MatchRepository,
    private val competitionId: Long,
    private val seasonId: Long,
    private val stageId: Long,
) {
    /**
     * Encounters are always requested. This path calls queryApi directly, so it never reads or
     * writes the repository's match cache.
     */
    suspend operator fun invoke() =
        repository.headToHeadMapper.map(
            repository.service.queryApi.getMatchSummary(
                competitionId = competitionId,
                seasonId = seasonId,
                stageId = stageId,
                includeEncounters = true,
            ),
        )
}
