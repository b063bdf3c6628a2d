package app.auth

import app.model.DetailLevel

class LoadTeamsAction(
    val teamMappers: TeamMappers,
    val competitionId: Long,
    val prisaNixId: Long,
    val detailed: Boolean
) {
    suspend operator fun invoke(): Any? {
        // DetailLevel.TEAMS and true are fixed here; detailed only changes how each team is
        // mapped.
        val response = teamMappers.services.teamService.getTeams(competitionId, prisaNixId, DetailLevel.TEAMS, true)
        val teamMapper = teamMappers.teamMapper
        return response.teams.map { teamMapper.toTeam(it, detailed) }
    }
}
