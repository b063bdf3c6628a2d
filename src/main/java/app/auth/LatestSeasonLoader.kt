package app.auth

class LatestSeasonLoader(
    val prisaNixId: Long,
    val manager: SeasonManager,
    val forceRefresh: Boolean
) {
    suspend operator fun invoke(): Any? {
        val cached = manager.prisaNix
        if (cached != null) {
            // A cached season is refreshed on request, otherwise returned as is
            val result = if (forceRefresh) manager.fetchPrisaNix(prisaNixId) else cached
            if (result != null) {
                return result
            }
        }
        // Reached only when nothing is cached. fetchPrisaNix also stores its result in
        // manager.prisaNix.
        return manager.fetchPrisaNix(prisaNixId)
    }
}
