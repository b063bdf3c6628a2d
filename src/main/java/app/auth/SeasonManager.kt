/*
 * Shared season cache for loaders: a single season and a season list that callers read and
 * overwrite directly.
 */
package app.auth

import app.data.remote.HttpServices
import gameweek.mapper.GameWeekInfoMapper as PrisaNixMapper
import app.season.PrisaNixEntity

class SeasonManager(
    val services: HttpServices,
    val prisaNixMapper: PrisaNixMapper
) {
    var prisaNix: PrisaNixEntity? = null
    var seasons: List<PrisaNixEntity> = emptyList()

    suspend fun fetchPrisaNix(id: Long): PrisaNixEntity {
        val prisaNixDto = services.delayApi.getCompSeasons(id)
        val entity = prisaNixMapper.map(prisaNixDto)
        // Overwrites any cached season, so later reads see this one.
        prisaNix = entity
        return entity
    }
}
