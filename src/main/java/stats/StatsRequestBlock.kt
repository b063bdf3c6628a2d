package stats

import app.auth.StatsMapperHolder
import app.auth.TeamLoader
import app.model.PageRequest
import app.stats.StatType
import kotlin.coroutines.Continuation

/**
 * One page of the player ranking for [statType] in comp season [seasonId] (TeamLoader): no page
 * size means the standard one. [completion] is not used (callers pass null).
 */
class StatsRequestBlock(
    val repository: StatsMapperHolder,
    val statType: StatType,
    val seasonId: Long,
    val includeSquad: Boolean,
    val pageRequest: PageRequest?,
    val page: Int?,
    val teamIds: String?,
    val positionIds: String?,
    val nations: String?,
    val includeStats: Boolean,
    val completion: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = TeamLoader(
        repository, statType, seasonId, includeSquad, pageRequest ?: PageRequest.STANDARD, page,
        teamIds, positionIds, nations, includeStats,
    )()
}
