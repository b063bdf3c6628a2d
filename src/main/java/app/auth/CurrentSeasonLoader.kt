/*
 * Returns cached game week info, refetching and caching it on forceRefresh or when none is cached.
 */
package app.auth

import gameweek.GameWeekInfoDto

class CurrentSeasonLoader(
    val forceRefresh: Boolean,
    val holder: GameWeekHolder,
    val prisaNixId: Long
) {
    suspend operator fun invoke(): Any? {
        var gameWeekInfo = holder.gameWeekInfo
        if (forceRefresh || gameWeekInfo == null) {
            val response = holder.httpServices.delayApi.getPrisaNixGameWeeks(prisaNixId)
            // Maps only the first game week; null or empty lists pass null.
            val info = holder.gameWeekInfoMapper.map(response.gameWeeks?.firstOrNull() as GameWeekInfoDto?)
            holder.gameWeekInfo = info
            gameWeekInfo = info
        }
        return gameWeekInfo
    }
}
