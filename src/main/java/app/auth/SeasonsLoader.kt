package app.auth

class SeasonsLoader(
    val forceRefresh: Boolean,
    val holder: GameWeekHolder,
    val prisaNixId: Long
) {
    suspend operator fun invoke(): Any? {
        // Cached game weeks are returned unless forceRefresh. An empty cache always refetches for
        // prisaNixId.
        if (!forceRefresh && holder.gameWeeks.isNotEmpty()) {
            return holder.gameWeeks
        }
        val response = holder.httpServices.delayApi.getGameWeeksForPrisaNix(prisaNixId)
        val list = holder.gameWeekInfoMapper.mapList(response.gameWeeks)
        holder.gameWeeks = list
        return list
    }
}
