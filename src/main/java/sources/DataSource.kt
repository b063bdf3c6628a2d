package sources

import app.auth.ConfigFetcher
import app.auth.MatchHighlightsLoader
import app.auth.MatchRepository
import app.auth.StandingsMapperHolder
import app.content.fetch.FetchPhotoSuspend
import app.content.fetch.contentResult
import app.entity.MatchEntity
import app.entity.StatusType
import app.inject.PhotoRepoHolder
import app.model.DetailLevel
import standings.StandingsEntity
import wj.DataResult

/**
 * The matches of one game week of a comp season, as a view model takes them: the mapped matches,
 * or the error type of the failure. The component sets [source].
 */
class DataSource {
    /** A MatchRepository for matches, a StandingsMapperHolder for the table, a PhotoRepoHolder for photos. */
    lateinit var source: Any

    /**
     * Always fetched anew. The Arabic flag gives the teams their Arabic names.
     */
    suspend fun loadMatches(
        competitionId: Long,
        seasonId: Long,
        gameWeekId: Long,
        isArabic: Boolean,
    ): DataResult<List<MatchEntity>> = contentResult {
        (source as MatchRepository).fetchMatches(
            competitionId = competitionId,
            seasonId = seasonId,
            ids = listOf(gameWeekId.toInt()),
            includeLive = isArabic,
            forceRefresh = true,
        )
    }

    /**
     * The matches of a comp season that have [status] (asked of the API by the status's code), as
     * the table asks for the live ones; the flag gives the teams their Arabic names.
     */
    suspend fun loadMatches(
        competitionId: Long,
        seasonId: Long,
        status: StatusType,
        includeLive: Boolean,
    ): DataResult<List<MatchEntity>> = contentResult {
        ConfigFetcher(source as MatchRepository, competitionId, seasonId, status, includeLive)()
    }

    /**
     * The standings of a comp season, counting the live matches when [isLive] is set; the Arabic
     * flag gives the teams their Arabic names.
     */
    suspend fun loadTable(
        competition: Long,
        season: Long,
        isLive: Boolean = false,
        isArabic: Boolean,
    ): DataResult<StandingsEntity> = contentResult {
        MatchHighlightsLoader(source as StandingsMapperHolder, competition, season, DetailLevel.STANDARD, isLive, isArabic)()
    }

    /**
     * One photo of the content API (the home photo widget's), with [language] as the path segment
     * before the id.
     */
    suspend fun fetchItems(id: Long, language: String, withExtras: Boolean): DataResult<Any?> = contentResult {
        FetchPhotoSuspend((source as PhotoRepoHolder).photoRepo, id, language, withExtras).fetch()
    }
}
