package app.data.remote

import app.match.MatchesResponse
import app.model.DetailLevel
import app.model.PageRequest
import app.model.SortOrder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The match list query with defaults, as the repositories call it: a null page request, order or
 * detail level takes HttpServices.queryDefaults' default, and both flags are on.
 */
suspend fun HttpServices.queryDefaults(
    competitionId: Long,
    seasonId: Long,
    filter: PageRequest? = null,
    direction: SortOrder? = null,
    detailLevel: DetailLevel? = null,
    includedIds: String? = null,
    teamIds: String? = null,
    contentLocale: String? = null,
    onlyStatuses: String? = null,
): MatchesResponse {
    val mask = 16 or 32 or (if (filter == null) 4 else 0) or (if (direction == null) 8 else 0) or
        (if (detailLevel == null) 64 else 0)
    return suspendCoroutineUninterceptedOrReturn { cont ->
        HttpServices.queryDefaults(
            this, competitionId, seasonId, filter, direction, detailLevel, includedIds, teamIds, contentLocale, onlyStatuses, cont, mask
        )
    }
}
