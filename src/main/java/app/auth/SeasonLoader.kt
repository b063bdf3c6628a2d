/*
 * Fetches one ranking type's team rankings for a season through loopApiAlt. The response is mapped
 * into ranked teams by the holder's teamsRankingMapper.
 */
package app.auth

import app.model.PageRequest
import app.stats.TeamStatType as RankingType

/**
 * Carga asincrónicamente una lista de equipos clasificados desde la fuente remota.
 */
class SeasonLoader(
    private val repository: StatsMapperHolder,
    private val rankingType: RankingType,
    private val seasonId: Long,
    private val includeLive: Boolean,
    private val filter: PageRequest,
    private val round: Int?,
    private val includeStats: Boolean,
) {
    /**
     * includeLive is forwarded as the includeSquad query flag, and round may be null. includeStats
     * reaches only the mapper.
     */
    suspend operator fun invoke() =
        repository.teamsRankingMapper.mapRankedTeams(
            repository.baseMapper.loopApiAlt.getTeamRankings(
                rankingType = rankingType,
                seasonId = seasonId,
                includeSquad = includeLive,
                filter = filter,
                round = round,
            ),
            includeStats,
        )
}
