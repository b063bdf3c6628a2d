/*
 * Calling an instance queries the source's service with the range bounds and the status code,
 * passing null for the six other arguments, then maps the returned content through matchMapper
 * with the cache flag.
 */
package app.auth

import app.data.remote.queryDefaults
import app.entity.StatusType

class ConfigFetcher(
    private val source: MatchRepository,
    private val rangeStart: Long,
    private val rangeEnd: Long,
    private val request: StatusType,
    private val useCache: Boolean,
) {
    suspend operator fun invoke() = source.service.queryDefaults(
        rangeStart, rangeEnd, null, null,
        null, null, null, null, request.code
    ).let {
        source.matchMapper.mapMatches(it.content, useCache)
    }
}
