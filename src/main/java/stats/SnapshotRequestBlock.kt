package stats

import app.auth.CachedSeasonLoader
import app.auth.SeasonManager
import kotlin.coroutines.Continuation

/**
 * The seasons of competition [competitionId]: the ones the manager holds, unless [forceRefresh]
 * or none are held, else fetched. [completion] is not used (callers pass null).
 */
class SnapshotRequestBlock(
    val competitionId: Long,
    val manager: SeasonManager,
    val completion: Continuation<Any?>?,
    val forceRefresh: Boolean,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = CachedSeasonLoader(competitionId, manager, forceRefresh)()
}
