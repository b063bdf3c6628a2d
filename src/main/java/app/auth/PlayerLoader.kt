package app.auth

import app.garremex.mapper.MatchStatsMapper

/**
 * Carga asincrónicamente un jugador desde la fuente remota.
 */
class PlayerLoader(
    private val repository: StatsMapperHolder,
    private val playerId: Long,
) {
    /**
     * Maps through MatchStatsMapper directly, not through a mapper held by the repository.
     */
    suspend operator fun invoke() =
        MatchStatsMapper.map(
            repository.baseMapper.loopApiAlt.getPlayer(
                playerId,
            ),
        )
}
