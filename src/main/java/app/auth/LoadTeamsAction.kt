package app.auth

import app.model.PageRequest

class LoadTeamsAction(
    val teamMappers: TeamMappers,
    val competitionId: Long,
    val prisaNixId: Long,
    val detailed: Boolean
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // PageRequest.TEAMS and true are fixed here; detailed only changes how each team is
        // mapped.
        val response = teamMappers.httpServices.queryApi.fetchTeams(prisaNixId, competitionId, PageRequest.TEAMS, true)
        val teamMapper = teamMappers.teamMapper
        return response.content.map { teamMapper.map(it, detailed) }
    }
}
