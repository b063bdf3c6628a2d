package app.auth

class SeasonsLoader(
    val forceRefresh: Boolean,
    val holder: SeasonHolder,
    val prisaNixId: Long
) {
    suspend operator fun invoke(): Any? {
        // Cached game weeks are returned unless forceRefresh. An empty cache always refetches for
        // prisaNixId.
        if (!forceRefresh && holder.seasons.isNotEmpty()) {
            return holder.seasons
        }
        val response = holder.repository.prisaNixService.getGameWeeks(prisaNixId)
        val list = holder.mapper.mapList(response.gameWeeks)
        holder.seasons = list
        return list
    }
}
