package app.auth

/**
 * Carga asincrónicamente partidos destacados desde la fuente remota.
 */
class FeaturedLoader(
    private val repository: MatchMapperHolder,
) {
    /**
     * Maps the featured response with the holder's match-list mapper.
     */
    suspend operator fun invoke() =
        repository.mapper.mapList(repository.httpServices.loopApi.getAllPlayers())
}
