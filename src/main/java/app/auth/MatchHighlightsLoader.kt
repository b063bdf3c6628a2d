/*
 * Fetches one competition's season standings through groupApiAlt and converts the response with
 * the holder's standingsMapper. Each invoke makes one remote request.
 */
package app.auth

import app.model.DetailLevel

/**
 * Carga asincrónicamente la clasificación desde la fuente remota.
 */
class MatchHighlightsLoader(
    private val repository: StandingsMapperHolder,
    private val competitionId: Long,
    private val seasonId: Long,
    private val filter: DetailLevel,
    private val includeLive: Boolean,
    private val includeStats: Boolean,
) {
    /**
     * altIds is always sent as true. includeStats is used only by mapSeason and is never part of
     * the request.
     */
    suspend operator fun invoke() =
        repository.standingsMapper.mapSeason(
            repository.httpServices.groupApiAlt.getStandings(
                comps = competitionId,
                compSeasons = seasonId,
                detail = filter,
                altIds = true,
                live = includeLive,
            ),
            includeStats,
        )
}
