/*
 * Fetches player rankings for a stat type and season through loopApiAlt. The holder's
 * playersRankingMapper turns the response into ranked players.
 */
package app.auth

import app.model.PageRequest
import app.stats.StatType

/**
 * Carga asincrónicamente una clasificación desde la fuente remota.
 */
class TeamLoader(
    private val repository: StatsMapperHolder,
    private val statType: StatType,
    private val seasonId: Long,
    private val includeSquad: Boolean,
    private val filter: PageRequest,
    private val round: Int?,
    private val name: String?,
    private val shortName: String?,
    private val locale: String?,
    private val includeStats: Boolean,
) {
    /**
     * statType is sent as rankingType. The nullable round, name, shortName and locale are passed
     * through unchanged, and includeStats affects only the mapping, not the query.
     */
    suspend operator fun invoke() =
        repository.playersRankingMapper.mapRankedPlayers(
            repository.baseMapper.loopApiAlt.getPlayerRankings(
                rankingType = statType,
                seasonId = seasonId,
                includeSquad = includeSquad,
                filter = filter,
                round = round,
                name = name,
                shortName = shortName,
                locale = locale,
            ),
            includeStats,
        )
}
