package app.auth

import app.data.remote.HttpServices
import app.data.remote.queryDefaults
import app.entity.MatchEntity
import app.mapper2.MatchLiveMapper
import app.mapper2.MatchMapper
import app.mapper2.MatchResultMapper
import app.model.DetailLevel
import app.model.PageRequest
import app.model.SortOrder

/**
 * Repositorio localizador de partidos (solo remoto).
 */
class MatchRepository(
    val service: HttpServices,
    val matchMapper: MatchMapper,
    val headToHeadMapper: MatchResultMapper,
    val liveCommentaryMapper: MatchLiveMapper,
) {

    /** Caché en memoria para los partidos obtenidos. */
    private var cachedMatches: List<MatchEntity> = emptyList()

    /** Argumentos que produjeron [cachedMatches]. */
    private var cachedKey: List<Any?>? = null

    /**
     * Obtiene partidos desde la fuente remota y usa caché en memoria.
     */
    suspend fun fetchMatches(
        competitionId: Long,
        seasonId: Long,
        ids: List<Int>? = null,
        teamIds: List<Int>? = null,
        filter: PageRequest = PageRequest.STANDARD,
        detailLevel: DetailLevel = DetailLevel.STANDARD,
        locale: String? = null,
        order: SortOrder = SortOrder.ASCENDING,
        upcomingOnly: Boolean = false,
        includeLive: Boolean,
        forceRefresh: Boolean,
    ): List<MatchEntity> {
        // The cache keeps only the last result and the arguments that produced it; an empty last
        // result always triggers a new fetch.
        val key = listOf(
            competitionId, seasonId, ids, teamIds, filter, detailLevel, locale, order, upcomingOnly, includeLive,
        )
        if (!forceRefresh && cachedMatches.isNotEmpty() && cachedKey == key) {
            return cachedMatches
        }

        // A null list stays null rather than becoming an empty string; [3, 7] becomes "3,7".
        val idsParam = ids?.joinToString(",")
        val teamIdsParam = teamIds?.joinToString(",")
        // "C" es el código del estado Upcoming
        val statusParam = if (upcomingOnly) "C" else null

        // Nothing is cached on this path until both the remote call and the mapping return.
        val fetched =
            service.queryDefaults(
                competitionId = competitionId,
                seasonId = seasonId,
                filter = filter,
                direction = order,
                detailLevel = detailLevel,
                includedIds = idsParam,
                teamIds = teamIdsParam,
                contentLocale = locale,
                onlyStatuses = statusParam,
            ).run {
                matchMapper.mapMatches(content, includeLive)
            }
        // A call that throws never reaches this line, so the previous cached list stays in place.
        cachedMatches = fetched
        cachedKey = key
        return fetched
    }
}
