package ui.matchstats

import app.catalog.model.Environment
import app.config3.RemoteConfigProvider
import app.config3.teamColourOf
import app.entity.Match
import app.entity.MatchTeam
import app.entity.TeamResultEntity
import urls.UrlBuilder
import urls.getTeamBadgeUrl

/** One team at the top of the stats tab: name, badge and colour. */
data class StatsTeamUiState(val id: Long, val name: String, val badgeUrl: String, val colour: Int?)

/** One team's head-to-head record: wins over the other side and its recent form. */
data class TeamStatsUiState(val team: StatsTeamUiState, val wins: Int, val homeWins: Int, val awayWins: Int, val played: Int, val form: List<String>)

/** Both teams' head-to-head records. */
data class TeamComparisonUiState(val home: TeamStatsUiState?, val away: TeamStatsUiState?, val homeWins: Int, val awayWins: Int) {
    companion object {
        val EMPTY = TeamComparisonUiState(null, null, 0, 0)
    }
}

/** A past match of one team: the opponent, the score and the team's result (W, D or L). */
data class RecentMatchUiState(val matchId: Long, val opponent: StatsTeamUiState?, val score: String, val result: String, val kickoffMillis: Long?)

/** The head-to-head section: the comparison and each team's recent matches (home first). */
data class HeadToHeadUiState(val comparison: TeamComparisonUiState, val recentMatches: List<List<Any>>)

/** The match stats, each a pair of home and away values. */
data class MatchStatsUiState(
    val possession: Pair<Number, Number>,
    val shots: Pair<Number, Number>,
    val shotsOnTarget: Pair<Number, Number>,
    val offsides: Pair<Number, Number>,
    val passes: Pair<Number, Number>,
    val corners: Pair<Number, Number>,
    val saves: Pair<Number, Number>,
    val fouls: Pair<Number, Number>,
    val yellowCards: Pair<Number, Number>,
    val redCards: Pair<Number, Number>,
    val shotAccuracy: Pair<Number, Number>,
    val passAccuracy: Pair<Number, Number>
) {
    companion object {
        private val NONE = Pair<Number, Number>(0, 0)
        val EMPTY = MatchStatsUiState(NONE, NONE, NONE, NONE, NONE, NONE, NONE, NONE, NONE, NONE, NONE, NONE)
    }
}

/** This side of the match for the stats tab. */
fun MatchTeam.toStatsTeamUiState(environment: Environment, urlProvider: UrlBuilder, remoteConfigProvider: RemoteConfigProvider): StatsTeamUiState =
    StatsTeamUiState(team.id, team.name, urlProvider.getTeamBadgeUrl(team.club.optaId), teamColourOf(remoteConfigProvider, environment, team.info.colourKey))

/** This head-to-head record for the stats tab; [forms] holds each team's recent results by team id. */
fun TeamResultEntity.toTeamStatsUiState(
    environment: Environment,
    urlProvider: UrlBuilder,
    remoteConfigProvider: RemoteConfigProvider,
    forms: Map<Long, List<String>>
): TeamStatsUiState {
    val clubOpta = team.club?.altIds?.opta ?: team.altIds?.opta ?: ""
    val statsTeam = StatsTeamUiState(team.id, team.name ?: "", urlProvider.getTeamBadgeUrl(clubOpta), teamColourOf(remoteConfigProvider, environment, team.id))
    return TeamStatsUiState(statsTeam, wins, homeWins, awayWins, 0, forms[team.id] ?: emptyList())
}

/** This past match seen from team [teamId]: the opponent, the score and W, D or L. */
fun Match.toRecentMatchUiState(environment: Environment, urlProvider: UrlBuilder, remoteConfigProvider: RemoteConfigProvider, teamId: Long): RecentMatchUiState {
    val own = teams.firstOrNull { it.team.id == teamId }
    val other = teams.firstOrNull { it.team.id != teamId }
    val result = when {
        own == null || other == null -> ""
        own.score > other.score -> "W"
        own.score < other.score -> "L"
        else -> "D"
    }
    return RecentMatchUiState(
        id,
        other?.toStatsTeamUiState(environment, urlProvider, remoteConfigProvider),
        "${score.homeScore}-${score.awayScore}",
        result,
        kickoff.millis
    )
}
