package gameweek

import app.auth.GameWeekHolder
import app.auth.SeasonsLoader
import app.content.fetch.contentResult
import gameweek.model.GameWeekInfoEntity
import wj.DataResult

/**
 * The game weeks of a comp season, or the error type of the failure. Always fetched anew, as the
 * holder keeps only the last season's weeks.
 */
suspend fun GameWeekHolder.fetchGameWeeks(seasonId: Long): DataResult<List<GameWeekInfoEntity>> =
    contentResult { SeasonsLoader(true, this, seasonId)() }
