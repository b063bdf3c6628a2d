package app.auth

/**
 * Carga asincrónicamente una lista de partidos por identificador.
 */
class MatchesByIdLoader(
    private val repository: MatchMapperHolder,
    private val matchId: Int,
) {
    /**
     * Requests matches for one id and maps the returned list.
     */
    suspend operator fun invoke() =
        repository.mapper.mapList(repository.httpServices.loopApi.getPlayersPage(matchId))
}
