package stats

import app.auth.SeasonLoader
import app.auth.StatsMapperHolder
import app.model.PageRequest
import app.stats.TeamStatType
import kotlin.coroutines.Continuation

/**
 * One page of the team ranking for [rankingType] in comp season [seasonId] (SeasonLoader).
 * [completion] is not used (callers pass null).
 */
class SeasonRequestBlock(
    val repository: StatsMapperHolder,
    val rankingType: TeamStatType,
    val seasonId: Long,
    val includeLive: Boolean,
    val pageRequest: PageRequest,
    val page: Int?,
    val includeStats: Boolean,
    val completion: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        SeasonLoader(repository, rankingType, seasonId, includeLive, pageRequest, page, includeStats)()
}
