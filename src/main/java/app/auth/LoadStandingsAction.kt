/*
 * Fetches a team's officials for the given season and language, and returns them mapped through
 * the team official mapper.
 */
package app.auth

class LoadStandingsAction(
    val teamMappers: TeamMappers,
    val teamId: Long,
    val prisaNixId: Long,
    val language: String,
    val detailed: Boolean
) {
    suspend operator fun invoke(): Any? {
        val response = teamMappers.httpServices.queryApi.fetchTeamStaff(teamId, prisaNixId, language, detailed)
        return teamMappers.teamOfficialMapper.mapList(response.officials)
    }
}
